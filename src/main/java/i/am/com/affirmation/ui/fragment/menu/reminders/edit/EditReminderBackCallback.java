/*
 * Enabled from construction, so it handles every back press on the reminder editor. Each press
 * passes an EditReminderBackLambda of this callback and the fragment to canLeaveScreen on the
 * presenter returned by createPresenter.
 */
package i.am.com.affirmation.ui.fragment.menu.reminders.edit;

import androidx.activity.OnBackPressedCallback;

public final class EditReminderBackCallback extends OnBackPressedCallback {
    public final EditReminderFragment fragment;

    public EditReminderBackCallback(EditReminderFragment _fragment) {
        super(true);
        this.fragment = _fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        EditReminderFragment fragment = this.fragment;
        fragment.createPresenter().canLeaveScreen(new EditReminderBackLambda(this, fragment));
    }
}
