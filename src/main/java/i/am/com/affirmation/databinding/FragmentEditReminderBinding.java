/*
 * Keeps direct references to the edit-reminder screen's views so callers can reach them without
 * repeated lookups. Nothing here finds or checks views: the public constructor only stores what it
 * is given, so a null passed in stays null in the matching field, and getRoot returns the
 * LinearLayout passed as root.
 */
package i.am.com.affirmation.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;
import i.am.com.affirmation.custom_view.AppToolbar;
import i.am.com.affirmation.custom_view.DayOfWeekPicker;
import i.am.com.affirmation.custom_view.ReminderSettingsView;

/**
 * View binding of fragment_edit_reminder.xml, written by hand (the build does not generate
 * bindings). The views are looked up by EditReminderFragment's inflateBinding.
 */
public final class FragmentEditReminderBinding implements ViewBinding {
    /**
     * Private, and reachable only through getRoot, which returns it with its concrete LinearLayout
     * type.
     */
    private final LinearLayout rootView;
    public final AppToolbar toolbar;
    public final ConstraintLayout layout;
    public final DayOfWeekPicker picker;
    public final ReminderSettingsView reminderSettings;
    public final MaterialCardView categoriesCard;
    public final MaterialCardView soundCard;
    public final TextView categoriesText;
    public final TextView soundText;
    public final View bottomSpace;

    /**
     * Argument order must match the parameters exactly: two MaterialCardView and two TextView
     * arguments share a type, so swapping a pair compiles without error and binds the wrong view.
     */
    public FragmentEditReminderBinding(LinearLayout rootView, AppToolbar toolbar, ConstraintLayout layout,
            DayOfWeekPicker picker, ReminderSettingsView reminderSettings, MaterialCardView categoriesCard,
            MaterialCardView soundCard, TextView categoriesText, TextView soundText, View bottomSpace) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.layout = layout;
        this.picker = picker;
        this.reminderSettings = reminderSettings;
        this.categoriesCard = categoriesCard;
        this.soundCard = soundCard;
        this.categoriesText = categoriesText;
        this.soundText = soundText;
        this.bottomSpace = bottomSpace;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
