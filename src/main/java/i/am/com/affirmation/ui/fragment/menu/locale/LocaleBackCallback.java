/*
 * On a() the locale screen's presenter gets checkCanLeave, with a LocaleBackAction built from this
 * callback and the fragment to run. The callback starts enabled.
 */
package i.am.com.affirmation.ui.fragment.menu.locale;

import e.s_2;
import i.am.com.affirmation.domain.mvp.screen.menu.locale.LocalePresenter;

public final class LocaleBackCallback extends s_2 {

    public final LocaleFragment fragment;

    public LocaleBackCallback(LocaleFragment localeFragment) {
        super(true);
        this.fragment = localeFragment;
    }

    @Override
    public final void a() {
        this.fragment.getPresenter().checkCanLeave(new LocaleBackAction(this, this.fragment));
    }
}
