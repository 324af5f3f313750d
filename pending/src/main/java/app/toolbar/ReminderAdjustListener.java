/*
 * Handles clicks on the stepper buttons of a ReminderSettingsView. Each listener is built with an
 * action code. A click reads the current count, startAt or finishAt from the view, moves it by
 * one, and passes the new value to the matching static update method on the view.
 */
package app.toolbar;

import android.view.View;

import i.am.com.affirmation.custom_view.ReminderSettingsView;

public final class ReminderAdjustListener implements View.OnClickListener {
    /**
     * Action code: 0 and 1 step count down and up, 2 and 3 step startAt down and up, 4 steps
     * finishAt down, and every other value steps finishAt up.
     */
    public final int action;
    public final ReminderSettingsView view;

    public ReminderAdjustListener(ReminderSettingsView reminderSettingsView, int i) {
        this.action = i;
        this.view = reminderSettingsView;
    }

    @Override
    public final void onClick(View view) {
        // Only the target value is computed here; any limit on it is left to the update methods.
        // For example, action 3 with startAt at 9 calls updateStartAt(view, 10).
        switch (this.action) {
            case 0:
                ReminderSettingsView reminderSettingsView = this.view;
                ReminderSettingsView.updateCount(reminderSettingsView, reminderSettingsView.count - 1);
                return;
            case 1:
                ReminderSettingsView reminderSettingsView2 = this.view;
                ReminderSettingsView.updateCount(reminderSettingsView2, reminderSettingsView2.count + 1);
                return;
            case 2:
                ReminderSettingsView reminderSettingsView3 = this.view;
                ReminderSettingsView.updateStartAt(reminderSettingsView3, reminderSettingsView3.startAt - 1);
                return;
            case 3:
                ReminderSettingsView reminderSettingsView4 = this.view;
                ReminderSettingsView.updateStartAt(reminderSettingsView4, reminderSettingsView4.startAt + 1);
                return;
            case 4:
                ReminderSettingsView reminderSettingsView5 = this.view;
                ReminderSettingsView.updateFinishAt(reminderSettingsView5, reminderSettingsView5.finishAt - 1);
                return;
            default:
                ReminderSettingsView reminderSettingsView6 = this.view;
                ReminderSettingsView.updateFinishAt(reminderSettingsView6, reminderSettingsView6.finishAt + 1);
                return;
        }
    }
}
