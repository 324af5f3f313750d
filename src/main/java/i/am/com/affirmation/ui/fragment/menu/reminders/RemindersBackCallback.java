/*
 * Takes over back presses on the reminders screen as soon as it exists. Instead of leaving, it
 * asks the fragment's presenter whether leaving is allowed, passing a RemindersBackAction built
 * from this callback and the fragment.
 */
package i.am.com.affirmation.ui.fragment.menu.reminders;

import androidx.activity.OnBackPressedCallback;

public final class RemindersBackCallback extends OnBackPressedCallback {
    public final RemindersFragment fragment;

    public RemindersBackCallback(RemindersFragment _fragment) {
        super(true);
        this.fragment = _fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        RemindersFragment fragment = this.fragment;
        fragment.getPresenter().canLeaveScreen(new RemindersBackAction(this, fragment));
    }
}
