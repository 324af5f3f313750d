/*
 * Binds a category tile whose root is itself a TouchMaterialCardView holding an image and a title.
 * inflate builds the tile and calls bind, which requires both children and names the missing id in
 * a NullPointerException. The image is checked before the title, so with both absent only the
 * image is reported.
 */
package i.am.com.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import i.am.com.affirmation.R;
import i.am.com.affirmation.custom_view.TouchMaterialCardView;

/** View binding of item_category.xml, written by hand (the build does not generate bindings). */
public final class ItemCategoryBinding implements ViewBinding {
    private final TouchMaterialCardView rootView;

    /**
     * Holds the same object as the root: the card is both the layout's root and the content view,
     * so changes through either field act on one view.
     */
    public final TouchMaterialCardView content;

    public final ImageView image;
    public final TextView title;

    private ItemCategoryBinding(TouchMaterialCardView rootView, ImageView image, TextView title) {
        this.rootView = rootView;
        this.content = rootView;
        this.image = image;
        this.title = title;
    }

    @Override
    public TouchMaterialCardView getRoot() {
        return rootView;
    }

    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCategoryBinding bind(View rootView) {
        ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.image));
        }
        TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.title));
        }
        // The cast needs the layout's root to be a TouchMaterialCardView; any other root type
        // fails here with ClassCastException.
        return new ItemCategoryBinding((TouchMaterialCardView) rootView, image, title);
    }
}
