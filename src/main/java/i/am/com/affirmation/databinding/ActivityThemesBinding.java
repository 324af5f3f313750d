/*
 * Gives the theme picker's root, chip group, content, header and list as fields. inflate loads the
 * layout and hands the root to bind. bind looks up the views one by one and throws for the first
 * one missing. getRoot returns the root.
 */
package i.am.com.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import i.am.com.affirmation.R;
import i.am.com.affirmation.custom_view.AppToolbar;

/**
 * View binding of activity_themes.xml (the app's and the widget's theme pickers), written by hand
 * (the build does not generate bindings). Waits here for AppToolbar.
 */
public final class ActivityThemesBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ChipGroup chipGroup;

    public final LinearLayout content;

    public final AppToolbar header;

    public final RecyclerView recyclerView;

    private ActivityThemesBinding(LinearLayout rootView, ChipGroup chipGroup, LinearLayout content, AppToolbar header,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.chipGroup = chipGroup;
        this.content = content;
        this.header = header;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityThemesBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    public static ActivityThemesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters, and the view is not attached during
        // inflation. Attaching happens just below when asked, so the view is added only once.
        View root = inflater.inflate(R.layout.activity_themes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityThemesBinding bind(View rootView) {
        // id always holds the last id looked up, so after a failed lookup it names the missing
        // view.
        int id = R.id.chipGroup;
        ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
        if (chipGroup != null) {
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.header;
                AppToolbar header = ViewBindings.findChildViewById(rootView, id);
                if (header != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        // Reached only when all four views were found. The root itself must be a
                        // LinearLayout.
                        return new ActivityThemesBinding((LinearLayout) rootView, chipGroup, content, header, recyclerView);
                    }
                }
            }
        }
        // Reached on the first failed lookup. If the chip group is found but content is not, id is
        // R.id.content, and the message names content.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
