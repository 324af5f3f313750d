/*
 * Holds only the root of the share progress layout; no child view is reachable through this
 * binding, so any child must be found from the root.
 */
package i.am.com.affirmation.databinding;

import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_await.xml (share progress), written by hand. ShareDrawViewInflater inflates
 * the layout, checks its animation view and keeps only the root.
 */
public final class DialogAwaitBinding implements ViewBinding {
    private final FrameLayout rootView;

    public DialogAwaitBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
