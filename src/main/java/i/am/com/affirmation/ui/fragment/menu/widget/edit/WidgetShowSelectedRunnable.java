/*
 * Runnable for the widget fragment that, when run, hands the fragment's current binding to the b
 * method of a shared block instance, doing nothing when the binding is null.
 */
package i.am.com.affirmation.ui.fragment.menu.widget.edit;

import base.BindingFragment;

public final class WidgetShowSelectedRunnable implements Runnable {
    public final WidgetFragment fragment;

    public WidgetShowSelectedRunnable(WidgetFragment _fragment) {
        this.fragment = _fragment;
    }

    @Override
    public final void run() {
        BindingFragment fragment = this.fragment;
        WidgetFragment$showSelected$1$1$1 block = WidgetFragment$showSelected$1$1$1.INSTANCE;
        androidx.viewbinding.ViewBinding binding = fragment.binding;
        if (binding != null) {
            block.b(binding);
        }
    }
}
