/*
 * Passes a RadioGroup's checked-change event on to a typed listener in one of two custom views.
 * Mode 0 treats the group as a LocaleSelectedView and reports an AppLocale; any other mode treats
 * it as a ReminderSoundSelectedView and reports a ReminderSound. In both cases the checked id is
 * matched against the group's children and the matching child's tag is read. The view's
 * changeListener is called with that tag only when it has the expected enum type.
 */
package app.toolbar;

import android.view.View;
import android.widget.RadioGroup;

import kotlin.jvm.functions.Function1;

import i.am.com.affirmation.custom_view.LocaleSelectedView;
import i.am.com.affirmation.custom_view.ReminderSoundSelectedView;
import i.am.com.affirmation.domain.data.entity.enums.AppLocale;
import i.am.com.affirmation.domain.data.entity.enums.ReminderSound;

public final class SelectionChangeListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * The group must be of the class that the mode selects, or the cast in onCheckedChanged throws
     * ClassCastException.
     */
    public final int mode;
    /**
     * Cast on each call rather than at construction, so a mismatch only shows up on the first
     * checked change.
     */
    public final RadioGroup group;

    public SelectionChangeListener(RadioGroup radioGroup, int i) {
        this.mode = i;
        this.group = radioGroup;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        int i2;
        View view;
        Object tag = null;
        switch (this.mode) {
            case 0:
                LocaleSelectedView localeSelectedView = (LocaleSelectedView) this.group;
                ha.d_2.f(localeSelectedView, "this$0");
                int i5 = 0;
                // find the child whose id is the checked id
                while (true) {
                    // A checked id that matches no child, such as -1 when the group's check is
                    // cleared, leaves view null, so no listener is called.
                    if (i5 >= localeSelectedView.getChildCount()) {
                        view = null;
                        break;
                    }
                    i2 = i5 + 1;
                    view = localeSelectedView.getChildAt(i5);
                    // getChildAt returns null only for an index out of range, which the count
                    // check above already rules out.
                    if (view == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    // Stops at the first child with that id. For example, if the checked id
                    // belongs to the third child, the loop ends with i5 at 2 and view set to that
                    // child.
                    if (view.getId() == i) {
                        break;
                    } else {
                        i5 = i2;
                    }
                }
                if (view != null) {
                    tag = view.getTag();
                }
                // A child whose tag is missing or is not an AppLocale is skipped without notifying
                // anyone.
                Object obj = tag instanceof AppLocale ? tag : null;
                if (obj != null) {
                    Function1 localeListener = localeSelectedView.changeListener;
                    // changeListener may be unset, in which case the selection is dropped.
                    if (localeListener != null) {
                        localeListener.invoke(obj);
                        return;
                    }
                    return;
                }
                return;
            default:
                int i6 = ReminderSoundSelectedView.$stable;
                ReminderSoundSelectedView reminderSoundSelectedView = (ReminderSoundSelectedView) this.group;
                ha.d_2.f(reminderSoundSelectedView, "this$0");
                int i7 = 0;
                // find the child whose id is the checked id
                while (true) {
                    if (i7 >= reminderSoundSelectedView.getChildCount()) {
                        view = null;
                        break;
                    }
                    i2 = i7 + 1;
                    view = reminderSoundSelectedView.getChildAt(i7);
                    if (view == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    if (view.getId() == i) {
                        break;
                    } else {
                        i7 = i2;
                    }
                }
                if (view != null) {
                    tag = view.getTag();
                }
                // Same rule as in the locale case, applied to ReminderSound tags and the sound
                // view's changeListener.
                Object obj2 = tag instanceof ReminderSound ? tag : null;
                if (obj2 != null) {
                    Function1 soundListener = reminderSoundSelectedView.changeListener;
                    if (soundListener != null) {
                        soundListener.invoke(obj2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
