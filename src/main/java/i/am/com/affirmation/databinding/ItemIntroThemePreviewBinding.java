/*
 * Binds one theme preview cell, a frame root holding an image, a check box and a circular progress
 * indicator. It can be built from ready views through the public constructor, or through inflate,
 * which creates the layout and looks the three children up itself.
 */
package i.am.com.affirmation.databinding;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** View binding of layout item_intro_theme_preview, written by hand (the build generates no bindings). */
public final class ItemIntroThemePreviewBinding implements ViewBinding {
    public final FrameLayout root;
    public final CheckBox checkBox;
    public final ImageView image;
    public final CircularProgressIndicator progressIndicator;

    public ItemIntroThemePreviewBinding(FrameLayout root, CheckBox checkBox, ImageView image, CircularProgressIndicator progressIndicator) {
        this.root = root;
        this.checkBox = checkBox;
        this.image = image;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static ItemIntroThemePreviewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Here attachToParent is passed to the inflater itself rather than applied later with
        // addView, and the three children are read from the returned view by findViewById.
        android.view.View view = inflater.inflate(i.am.com.affirmation.R.layout.item_intro_theme_preview, parent, attachToParent);
        return new ItemIntroThemePreviewBinding((FrameLayout) view, view.findViewById(i.am.com.affirmation.R.id.checkBox),
                view.findViewById(i.am.com.affirmation.R.id.image), view.findViewById(i.am.com.affirmation.R.id.progressIndicator));
    }
}
