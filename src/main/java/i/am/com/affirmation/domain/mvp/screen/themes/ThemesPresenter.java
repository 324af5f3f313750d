package i.am.com.affirmation.domain.mvp.screen.themes;

import i.am.com.affirmation.core.data.use_cases.impl.theme.preview.GetPreviewThemeModelsUseCase;
import i.am.com.affirmation.domain.data.use_case.impl.ThemesUseCase;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.activity.themes.ThemesActivity;

import io.reactivex.Single;

import lifecycle.BindablePresenter;

public final class ThemesPresenter extends BasePresenter implements BindablePresenter {
    @Override
    public final void bindView() {
        // Results of each use case go to callbacks that hold this presenter.
        subscribeUi((Single) new ThemesUseCase(0).invoke(), new ThemesPresenterTagsLoaded(this), new ThemesPresenterError(this, "tags"));
        refresh();
        ThemesView view = (ThemesView) getView();
        // The view can be null, and listeners are set up only when one is attached; the cast
        // requires the view to be a ThemesActivity.
        if (view != null) {
            ((ThemesActivity) view).initListeners();
        }
        // Logged on every bind, even without a view.
        getAnalytics().logEvent("theme_open");
    }

    /**
     * Loads the theme cards again, e.g. after a purchase unlocked the premium themes.
     */
    public final void refresh() {
        subscribeUi((Single) new GetPreviewThemeModelsUseCase().invoke(), new ThemesPresenterItemsLoaded(this), new ThemesPresenterError(this, "items"));
    }
}
