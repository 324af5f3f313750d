/*
 * Runs the widget theme picker. On bind it loads all themes and the preview themes for themeId,
 * wires listeners and logs "widget_theme_open". Each load has its own success handler and a
 * singleton failure handler.
 */
package i.am.com.affirmation.domain.mvp.screen.select_theme;

import i.am.com.affirmation.core.data.use_cases.impl.theme.preview.GetPreviewThemeModelsUseCase;
import i.am.com.affirmation.domain.data.use_case.impl.ThemesUseCase;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;

import lifecycle.BindablePresenter;

import io.reactivex.Single;

public final class SelectThemePresenter extends BasePresenter implements BindablePresenter {

    public final int themeId;

    public SelectThemePresenter(int themeId) {
        this.themeId = themeId;
    }

    @Override
    public final void bindView() {
        getUseCases();
        subscribeUi(
                (Single) new ThemesUseCase(0).invoke(),
                new SelectThemePresenterOnCreate1(this),
                SelectThemePresenterOnCreate2.INSTANCE
        );
        // Previews load through refresh, so the first bind and later reloads take one path.
        refresh();
        SelectThemeView view = (SelectThemeView) getView();
        if (view != null) {
            view.initListeners();
        }
        getAnalytics().logEvent("widget_theme_open");
    }

    /**
     * Loads the preview themes for themeId into the grid; run again after a purchase, so the
     * themes it unlocked show as free.
     */
    public final void refresh() {
        getUseCases();
        subscribeUi(
                (Single) new GetPreviewThemeModelsUseCase()
                                .invoke(themeId),
                new SelectThemePresenterOnCreate3(this),
                SelectThemePresenterOnCreate4.INSTANCE
        );
    }
}
