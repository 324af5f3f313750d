/*
 * A stateless singleton step that switches the widget preview from loading to loaded by changing
 * the visibility of two views in the binding.
 */
package i.am.com.affirmation.ui.fragment.menu.widget.edit;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import i.am.com.affirmation.databinding.FragmentWidgetBinding;

/**
 * The reveal step of WidgetFragment.showSelected under the name WidgetShowSelectedRunnable calls it
 * by: once the preview background has loaded, the affirmation text shows and the progress hides.
 */
final class WidgetFragment$showSelected$1$1$1 {
    static final WidgetFragment$showSelected$1$1$1 INSTANCE = new WidgetFragment$showSelected$1$1$1();

    void b(ViewBinding binding) {
        // Throws ClassCastException unless the binding is a FragmentWidgetBinding.
        FragmentWidgetBinding widget = (FragmentWidgetBinding) binding;
        widget.affirmationTextView.setVisibility(View.VISIBLE);
        // GONE rather than INVISIBLE, so the indicator also gives up its layout space.
        widget.progressIndicator.setVisibility(View.GONE);
    }
}
