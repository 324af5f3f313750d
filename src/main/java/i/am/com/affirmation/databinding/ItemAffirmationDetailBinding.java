/*
 * Binds a detail row: a linear root holding the affirmation text, its date and a menu button.
 * Unlike the sibling bindings, the lookups happen inside the private constructor, each through
 * find. bind only wraps the constructor, and inflate only builds the view before calling bind.
 */
package i.am.com.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import i.am.com.affirmation.R;

/** View binding of item_affirmation_detail.xml, written by hand (the build does not generate bindings). */
public final class ItemAffirmationDetailBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView text;
    public final TextView date;
    public final Button menuButton;

    /**
     * The root cast comes first, and the children are found in the order text, date, menuButton;
     * the first missing one aborts construction with its id in the message.
     */
    private ItemAffirmationDetailBinding(View rootView) {
        this.rootView = (LinearLayout) rootView;
        this.text = find(rootView, R.id.text);
        this.date = find(rootView, R.id.date);
        this.menuButton = find(rootView, R.id.menuButton);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAffirmationDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_affirmation_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAffirmationDetailBinding bind(View rootView) {
        return new ItemAffirmationDetailBinding(rootView);
    }

    /**
     * T is inferred from the field being assigned, so a child of the wrong class shows up as
     * ClassCastException at that assignment rather than here.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
