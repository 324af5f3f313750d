/*
 * Holds the add-widgets screen's root and toolbar as given by the caller; with no inflate or bind
 * method, the caller must inflate the layout and find the toolbar itself.
 */
package i.am.com.affirmation.databinding;

import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import i.am.com.affirmation.custom_view.AppToolbar;

/** View binding of layout fragment_add_widgets, written by hand (the build generates no bindings). */
public final class FragmentAddWidgetsBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppToolbar toolbar;

    public FragmentAddWidgetsBinding(LinearLayout root, AppToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
