/*
 * On a() the presenter of the content settings screen gets checkCanLeave, with a
 * ContentSettingsBackPressedAction built from this callback and the fragment as the action to run.
 * The callback is created enabled through super(true).
 */
package i.am.com.affirmation.ui.fragment.menu.content_settings;

import e.s_2;
import i.am.com.affirmation.domain.mvp.screen.menu.content_settings.ContentSettingsPresenter;

public final class ContentSettingsBackCallback extends s_2 {

    public final ContentSettingsFragment fragment;

    public ContentSettingsBackCallback(ContentSettingsFragment contentSettingsFragment) {
        super(true);
        this.fragment = contentSettingsFragment;
    }

    @Override
    public final void a() {
        this.fragment.getPresenter().checkCanLeave(new ContentSettingsBackPressedAction(this, this.fragment));
    }
}
