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
    public final Button share;
    /** Add to favorites (id detailMenuLike). */
    public final Button shareCallback;
    /** Edit (id detailMenuEdit). */
    public final Button deleteCallback;
    /** Remove (id detailMenuPutAway). */
    public final Button edit;
    /** Share (id detailMenuShare). */
    public final Button delete;

    public DialogAffirmationDetailMenuBinding(LinearLayout rootView, Button share, Button shareCallback,
                                              Button deleteCallback, Button edit, Button delete) {
        this.rootView = rootView;
        this.share = share;
        this.shareCallback = shareCallback;
        this.deleteCallback = deleteCallback;
        this.edit = edit;
        this.delete = delete;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
