package i.am.com.affirmation.domain.mvp.screen.select_theme;

import i.am.com.affirmation.core.data.use_cases.impl.theme.preview.GetPreviewThemeModelsUseCase;
import i.am.com.affirmation.domain.data.use_case.impl.ThemesUseCase;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.fragment.select_theme.SelectThemeFragment;

import lifecycle.BindablePresenter;

import reactive.ReactiveSingle;

import themeview.SelectThemeView;

/**
 * Loads all themes and the preview models for themeId as two separate subscriptions, then attaches
 * the view listeners.
 */
public final class SelectThemePresenter extends BasePresenter implements BindablePresenter {

    public final int themeId;

    public SelectThemePresenter(int themeId) {
        this.themeId = themeId;
    }

    @Override
    public final void bindView() {
        getUseCases();
        subscribeUi(
                (ReactiveSingle) new ThemesUseCase(0).invoke(),
                new SelectThemePresenter$onCreate$1(this),
                SelectThemePresenter$onCreate$2.INSTANCE
        );
        getUseCases();
        subscribeUi(
                (ReactiveSingle) new GetPreviewThemeModelsUseCase()
                                .invoke(themeId),
                new SelectThemePresenter$onCreate$3(this),
                SelectThemePresenter$onCreate$4.INSTANCE
        );
        SelectThemeView view = (SelectThemeView) getView();
        if (view != null) {
            ((SelectThemeFragment) view).initListeners();
        }
        // Logged on every bind, so a rebind counts as another open.
        getAnalytics().logEvent("widget_theme_open");
    }
}
