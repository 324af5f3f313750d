/*
 * Stores the widgets list screen's root, toolbar and list as supplied; the public constructor does
 * no lookup or null check, so the caller must pass views resolved from the layout.
 */
package i.am.com.affirmation.databinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import i.am.com.affirmation.custom_view.AppToolbar;

/** View binding of layout fragment_widgets, written by hand (the build generates no bindings). */
public final class FragmentWidgetsBinding implements ViewBinding {
    /**
     * Public field; getRoot returns the same object.
     */
    public final LinearLayout root;
    public final AppToolbar toolbar;
    public final RecyclerView recyclerView;

    public FragmentWidgetsBinding(LinearLayout root, AppToolbar toolbar, RecyclerView recyclerView) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
