/*
 * Builds the sorted preview list for all themes. It marks the selected id, which is either given
 * or read from storage, and the current subscription state. Both invoke forms end in
 * getThemeModels.
 */
package i.am.com.affirmation.core.data.use_cases.impl.theme.preview;

import I9.c_2;

import contracts.UseCase;

import affirmation.cache.ComparatorAdapter;

import i.am.com.affirmation.domain.component.ComponentProvider;

import sorting.SortingFunction;

import usecases.KotlinFunctionAdapter;

import w9.h_2;
import w9.o_2;

public final class GetPreviewThemeModelsUseCase extends BaseGetPreviewThemeModels implements UseCase {
    @Override
    public final Object invoke(Object themeId) {
        // The argument must be a Number: an Integer 5 and a Long 5L both give id 5, and anything
        // else throws ClassCastException.
        return getThemeModels(((Number) themeId).intValue());
    }

    @Override
    public final Object invoke() {
        return getThemeModels(ComponentProvider.instance.getDataRepository().getLocal().getPreferences()
                .getPreferences().getInt("theme_id", 0));
    }

    public final o_2 getThemeModels(int themeId) {
        // Read once per call and captured by GetPreviewThemeModelsUseCaseInvoke1. A subscription
        // change after this point does not alter the returned chain.
        boolean isPremium = ComponentProvider.instance.getDataRepository().getLocal().getPreferences().isActiveSubs();
        io.reactivex.internal.operators.mixed.a_2 observableThemesInfo = BaseGetPreviewThemeModels.observableThemesInfo();
        h_2 models = new io.reactivex.internal.operators.observable.a_2(observableThemesInfo,
                new KotlinFunctionAdapter(new GetPreviewThemeModelsUseCaseInvoke1(this, themeId, isPremium), 16), 1);
        ComparatorAdapter comparator = new ComparatorAdapter(1, BaseGetPreviewThemeModelsSort1.INSTANCE);
        c_2 list = models.j();
        return new c_2(list, 2, new SortingFunction(4, comparator));
    }
}
