/*
 * Listener for IntroActivity with two callbacks, one given an n_2 and one an Exception. Both call
 * the presenter's onContinueClick, so a failure moves the intro on exactly as a success does.
 */
package app.intro;

import F4.n_2;

import i.am.com.affirmation.ui.activity.intro.IntroActivity;

public final class IntroLoadListener implements F4.d_2, F4.c_2 {
    public final IntroActivity activity;

    public IntroLoadListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void o(n_2 it) {
        activity.getPresenter().onContinueClick();
    }

    @Override
    public void v(Exception it) {
        activity.getPresenter().onContinueClick();
    }
}
