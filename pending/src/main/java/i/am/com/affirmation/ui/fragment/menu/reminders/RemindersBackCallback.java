package i.am.com.affirmation.ui.fragment.menu.reminders;

import e.s_2;

public final class RemindersBackCallback extends s_2 {
    public final RemindersFragment fragment;

    public RemindersBackCallback(RemindersFragment _fragment) {
        super(true);
        this.fragment = _fragment;
    }

    @Override
    public final void a() {
        RemindersFragment fragment = this.fragment;
        // Leaving is not decided here: the presenter's canLeaveScreen check runs first and
        // receives a callback holding this handler and the fragment.
        fragment.createPresenter().canLeaveScreen(new RemindersFragment$initListeners$1$6$1(this, fragment));
    }
}
