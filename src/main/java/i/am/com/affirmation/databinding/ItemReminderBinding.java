/*
 * Holds the views of one reminder row: a card root, an inner card and constraint container, text
 * views for time, days, categories and count, a switch and a separator. Instances come only from
 * the public constructor, which stores the views as given.
 */
package i.am.com.affirmation.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * View binding of item_reminder.xml, written by hand (the build does not generate bindings). The
 * rows are inflated and looked up by ItemReminderInflater.
 */
public final class ItemReminderBinding implements ViewBinding {
    /**
     * A separate field from cardView, so the root and the inner card may be two views or the same
     * one, depending on what the caller passes.
     */
    public final MaterialCardView rootView;
    public final MaterialCardView cardView;
    public final TextView categories;
    public final ConstraintLayout container;
    public final TextView count;
    public final TextView days;
    public final SwitchMaterial toggle;
    public final View separator;
    public final TextView time;

    public ItemReminderBinding(MaterialCardView rootView, MaterialCardView cardView, TextView categories,
            ConstraintLayout container, TextView count, TextView days, SwitchMaterial toggle, View separator,
            TextView time) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.categories = categories;
        this.container = container;
        this.count = count;
        this.days = days;
        this.toggle = toggle;
        this.separator = separator;
        this.time = time;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
