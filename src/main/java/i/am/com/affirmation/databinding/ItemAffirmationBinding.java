/*
 * Binds one affirmation row, a frame root with a single text view. inflate creates the row and
 * passes it to bind, which finds the text view by id and throws a NullPointerException carrying
 * the resource name of that id when it is absent.
 */
package i.am.com.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import i.am.com.affirmation.R;

/** View binding of item_affirmation.xml, written by hand (the build does not generate bindings). */
public final class ItemAffirmationBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView textView;

    private ItemAffirmationBinding(FrameLayout rootView, TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemAffirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_affirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to FrameLayout, so binding a view of any other type fails with
     * ClassCastException after the child check passes.
     */
    public static ItemAffirmationBinding bind(View rootView) {
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textView));
        }
        return new ItemAffirmationBinding((FrameLayout) rootView, textView);
    }
}
