/*
 * Builds a sorted list of preview models. The themes from observableThemesInfo pass through
 * GetPreviewFreeThemeModelsUseCaseInvoke1, and each one then goes through Invoke2 with the stored
 * theme id. The results are collected into a list, which is sorted with the same comparator that
 * GetPreviewThemeModelsUseCase uses.
 */
package i.am.com.affirmation.core.data.use_cases.impl.theme.preview;

import I9.c_2;
import I9.f_2;

import affirmation.cache.ComparatorAdapter;

import i.am.com.affirmation.domain.component.ComponentProvider;

import sorting.SortingFunction;

import usecases.KotlinFunctionAdapter;

import w9.h_2;

public final class GetPreviewFreeThemeModelsUseCase extends BaseGetPreviewThemeModels {
    @Override
    public final Object invoke() {
        // Read once, when invoke runs. With no stored value the id is 0. The number is captured by
        // Invoke2, so a later change to the preference needs a new invoke.
        int themeId = ComponentProvider.instance.getDataRepository().getLocal().getPreferences().getPreferences()
                .getInt("theme_id", 0);
        io.reactivex.internal.operators.mixed.a_2 observableThemesInfo = BaseGetPreviewThemeModels.observableThemesInfo();
        f_2 filtered = new f_2(observableThemesInfo,
                new KotlinFunctionAdapter(GetPreviewFreeThemeModelsUseCaseInvoke1.INSTANCE, 14), 1);
        h_2 models = new io.reactivex.internal.operators.observable.a_2(filtered,
                new KotlinFunctionAdapter(new GetPreviewFreeThemeModelsUseCaseInvoke2(this, themeId), 15), 1);
        ComparatorAdapter comparator = new ComparatorAdapter(1, BaseGetPreviewThemeModelsSort1.INSTANCE);
        c_2 list = models.j();
        return new c_2(list, 2, new SortingFunction(4, comparator));
    }
}
