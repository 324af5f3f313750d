/*
 * Shared helpers for the preview-list use cases. observableThemesInfo wraps the ThemesUseCase
 * result and passes it through BaseGetPreviewThemeModelsObservableThemesInfo1. toPreviewThemeModel
 * turns one ThemeInfo into a preview model by reusing toTheme.
 */
package i.am.com.affirmation.core.data.use_cases.impl.theme.preview;

import I9.c_2;

import contracts.NoParamsUseCase;

import i.am.com.affirmation.core.data.use_cases.UseCases;
import i.am.com.affirmation.domain.component.ComponentProvider;
import i.am.com.affirmation.domain.data.entity.app_theme.info.ThemeInfo;
import i.am.com.affirmation.domain.data.use_case.impl.ThemesUseCase;

import usecases.KotlinFunctionAdapter;
import i.am.com.affirmation.core.data.use_cases.impl.theme.GetThemeUseCase;

import w9.o_2;

public abstract class BaseGetPreviewThemeModels implements NoParamsUseCase {

    public static io.reactivex.internal.operators.mixed.a_2 observableThemesInfo() {
        o_2 themesInfo = new io.reactivex.internal.operators.single.e_2((io.reactivex.Single) new ThemesUseCase(1).invoke());
        return new io.reactivex.internal.operators.mixed.a_2(themesInfo,
                new KotlinFunctionAdapter(BaseGetPreviewThemeModelsObservableThemesInfo1.INSTANCE, 12));
    }

    /**
     * A new GetThemeUseCase is created on every call just to reach the inherited toTheme, using
     * the app held by UseCases. The text size is always null here. The final step captures the
     * selected id, the ThemeInfo and the premium flag.
     */
    public static c_2 toPreviewThemeModel(int selectedThemeId, ThemeInfo themeInfo, boolean isPremium) {
        UseCases useCases = ComponentProvider.instance.getUseCases();
        c_2 theme = new GetThemeUseCase(useCases.app).toTheme(themeInfo, null);
        return new c_2(theme, 2, new KotlinFunctionAdapter(
                new BaseGetPreviewThemeModelsToPreviewThemeModel1(selectedThemeId, themeInfo, isPremium), 13));
    }
}
