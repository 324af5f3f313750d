package i.am.com.affirmation.ui.fragment.menu.reminders.edit;

import e.s_2;

public final class EditReminderBackCallback extends s_2 {
    public final EditReminderFragment fragment;

    public EditReminderBackCallback(EditReminderFragment _fragment) {
        super(true);
        this.fragment = _fragment;
    }

    @Override
    public final void a() {
        EditReminderFragment fragment = this.fragment;
        // Leaving is not decided here: the presenter's canLeaveScreen check runs first and
        // receives a callback holding this handler and the fragment.
        fragment.createPresenter().canLeaveScreen(new EditReminderFragment$initListeners$1$3$1(this, fragment));
    }
}
