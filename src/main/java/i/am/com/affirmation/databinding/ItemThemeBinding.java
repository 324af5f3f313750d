/*
 * Binds one theme tile: a frame root around a touch card with a thumbnail, title, lock icon and
 * progress bar. inflate builds the tile and defers to bind, which looks the five children up in a
 * fixed order. bind either returns a complete binding or throws, so the fields are never null.
 */
package i.am.com.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import i.am.com.affirmation.R;
import i.am.com.affirmation.custom_view.TouchMaterialCardView;

/** View binding of item_theme.xml, written by hand (the build does not generate bindings). */
public final class ItemThemeBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TouchMaterialCardView card;

    public final ImageView lockIcon;

    public final ProgressBar progress;

    public final ImageView thumbnail;

    public final TextView title;

    private ItemThemeBinding(FrameLayout rootView, TouchMaterialCardView card, ImageView lockIcon,
            ProgressBar progress, ImageView thumbnail, TextView title) {
        this.rootView = rootView;
        this.card = card;
        this.lockIcon = lockIcon;
        this.progress = progress;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Same pattern as the other bindings: the parent supplies layout params during inflation,
        // and attaching is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemThemeBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so when a lookup fails, control falls
        // out of the nested ifs to the final throw with that id. Example: card and lockIcon are
        // found but progress is missing, so id is R.id.progress and the message names it; later
        // ids are never tried.
        int id = R.id.card;
        TouchMaterialCardView card = ViewBindings.findChildViewById(rootView, id);
        if (card != null) {
            id = R.id.lockIcon;
            ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
            if (lockIcon != null) {
                id = R.id.progress;
                ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
                if (progress != null) {
                    id = R.id.thumbnail;
                    ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
                    if (thumbnail != null) {
                        id = R.id.title;
                        TextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // Reached only when all five lookups succeeded; the root must also be
                            // a FrameLayout or the cast fails.
                            return new ItemThemeBinding((FrameLayout) rootView, card, lockIcon, progress, thumbnail, title);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
