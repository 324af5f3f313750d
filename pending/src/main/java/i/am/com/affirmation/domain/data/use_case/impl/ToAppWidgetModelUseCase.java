package i.am.com.affirmation.domain.data.use_case.impl;

import adapters.FunctionAdapter;

import i.am.com.affirmation.core.ComponentProviderImpl;
import i.am.com.affirmation.core.data.use_cases.UseCases;
import i.am.com.affirmation.core.data.use_cases.impl.theme.GetThemeUseCase;
import i.am.com.affirmation.domain.component.ComponentProvider;

import operators.SingleOperator;

import params.ThemeParams;

import rx.ReactiveSingle;

import usecase.UseCase;

import app.widget.model.AppWidgetDetail;

/**
 * Turns one stored widget detail into a model by loading its theme.
 */
public final class ToAppWidgetModelUseCase implements UseCase {
    @Override
    public final Object invoke(Object object) {
        // The input must be an AppWidgetDetail; anything else throws ClassCastException.
        AppWidgetDetail model = (AppWidgetDetail) object;
        UseCases useCases = ((ComponentProviderImpl) ComponentProvider.instance).getUseCases();
        // The theme is requested with the widget's own theme id and text size, not app-wide
        // settings.
        ReactiveSingle theme = (ReactiveSingle) new GetThemeUseCase(useCases.repositories)
                .invoke(new ThemeParams(model.themeId, model.textSize));
        ToAppWidgetModelUseCase$invoke$1 function = new ToAppWidgetModelUseCase$invoke$1(model, this);
        FunctionAdapter adapter = new FunctionAdapter(function, 10);
        io.reactivex.internal.operators.single.c_2 mapped = new io.reactivex.internal.operators.single.c_2(theme,
                adapter, 1);
        // Both mapping stages capture the same detail, so the result reflects the detail as passed
        // in, even if storage changes later.
        ToAppWidgetModelUseCase$invoke$2 function1 = new ToAppWidgetModelUseCase$invoke$2(model, this);
        FunctionAdapter adapter1 = new FunctionAdapter(function1, 11);
        return new SingleOperator(mapped, 2, adapter1);
    }
}
