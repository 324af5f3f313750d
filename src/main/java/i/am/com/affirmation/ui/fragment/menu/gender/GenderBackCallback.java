/*
 * On a() the gender screen's presenter gets checkCanLeave, with a GenderBackAction built from this
 * callback and the fragment to run. The callback starts enabled.
 */
package i.am.com.affirmation.ui.fragment.menu.gender;

import e.s_2;
import i.am.com.affirmation.domain.mvp.screen.menu.gender.GenderPresenter;

public final class GenderBackCallback extends s_2 {

    public final GenderFragment fragment;

    public GenderBackCallback(GenderFragment genderFragment) {
        super(true);
        this.fragment = genderFragment;
    }

    @Override
    public final void a() {
        this.fragment.getPresenter().checkCanLeave(new GenderBackAction(this, this.fragment));
    }
}
