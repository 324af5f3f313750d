package i.am.com.affirmation.core.data.use_cases.impl.theme.preview;

import contracts.NoParamsUseCase;

import i.am.com.affirmation.core.data.use_cases.UseCases;
import i.am.com.affirmation.core.data.use_cases.impl.theme.GetThemeUseCase;
import i.am.com.affirmation.domain.component.ComponentProvider;
import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo;
import i.am.com.affirmation.domain.data.use_case.impl.ThemesUseCase;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import w7.ThemeItem;

import state.AffirmationState;

public abstract class BaseGetPreviewThemeModels implements NoParamsUseCase {

    /**
     * Each call invokes ThemesUseCase anew rather than reusing an earlier stream.
     */
    public static Observable<ThemeInfo> observableThemesInfo() {
        Single<List<ThemeInfo>> themesInfo = (Single) new ThemesUseCase(1).invoke();
        return themesInfo.flatMapObservable(BaseGetPreviewThemeModelsObservableThemesInfo1.INSTANCE::invoke);
    }

    /**
     * A new GetThemeUseCase is built on each call, with no text size. selectedThemeId, themeInfo
     * and isPremium are taken by value here and handed to the mapping step.
     */
    public static Single<ThemeItem> toPreviewThemeModel(int selectedThemeId, ThemeInfo themeInfo, boolean isPremium) {
        UseCases useCases = ComponentProvider.instance.getUseCases();
        Single<AffirmationState> theme = new GetThemeUseCase(useCases.app).toTheme(themeInfo, null);
        return theme.map(new BaseGetPreviewThemeModelsToPreviewThemeModel1(selectedThemeId, themeInfo, isPremium)::invoke);
    }
}
