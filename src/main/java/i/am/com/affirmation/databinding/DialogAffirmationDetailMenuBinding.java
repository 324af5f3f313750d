/*
 * Groups the root and five action buttons of the detail menu dialog; it looks nothing up itself
 * and only stores what the caller passes, in constructor order.
 */
package i.am.com.affirmation.databinding;

import android.widget.Button;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of dialog_affirmation_detail_menu.xml, written by hand. AffirmationDetailMenuDialogInflate
 * looks up the five buttons by id (in id order) and hands them to the constructor.
 */
public final class DialogAffirmationDetailMenuBinding implements ViewBinding {
    private final LinearLayout rootView;

    /** Cancel (id detailMenuCancel). */
    public final Button cancel;
    /** Add to favorites (id detailMenuLike). */
    public final Button like;
    /** Edit (id detailMenuEdit). */
    public final Button edit;
    /** Remove (id detailMenuPutAway). */
    public final Button putAway;
    /** Share (id detailMenuShare). */
    public final Button share;

    /**
     * All five button parameters share the type Button, so a swapped argument compiles without
     * error but would bind the wrong view to each name.
     */
    public DialogAffirmationDetailMenuBinding(LinearLayout rootView, Button cancel, Button like,
                                              Button edit, Button putAway, Button share) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.like = like;
        this.edit = edit;
        this.putAway = putAway;
        this.share = share;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
