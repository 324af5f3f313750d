package i.am.com.affirmation.domain.mvp.screen.themes;

import contract.ThemesContract;

import i.am.com.affirmation.core.data.use_cases.impl.theme.preview.GetPreviewThemeModelsUseCase;
import i.am.com.affirmation.domain.data.use_case.impl.ThemesUseCase;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.activity.themes.ThemesActivity;

import view.ThemesView;

import w9.o_2;

public final class ThemesPresenter extends BasePresenter implements ThemesContract {
    @Override
    public final void onCreate() {
        // Results of each use case go to callbacks that hold this presenter; the error handlers
        // are shared single instances with no presenter reference.
        subscribeUi((o_2) new ThemesUseCase(0).invoke(), new ThemesPresenter$onCreate$1(this), ThemesPresenter$onCreate$2.INSTANCE);
        subscribeUi((o_2) new GetPreviewThemeModelsUseCase().invoke(), new ThemesPresenter$onCreate$3(this), ThemesPresenter$onCreate$4.INSTANCE);
        ThemesView view = (ThemesView) getView();
        // The view can be null, and listeners are set up only when one is attached; the cast
        // requires the view to be a ThemesActivity.
        if (view != null) {
            ((ThemesActivity) view).initListeners();
        }
        // Logged on every onCreate, even without a view.
        getAnalytics().logEvent("theme_open");
    }
}
