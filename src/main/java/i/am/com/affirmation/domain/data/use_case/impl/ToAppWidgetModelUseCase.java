/*
 * Converts one stored AppWidgetDetail into a widget model. It loads the theme for the detail's
 * theme id and text size, then maps each theme state into a model with the detail.
 */
package i.am.com.affirmation.domain.data.use_case.impl;

import io.reactivex.Single;

import i.am.com.affirmation.core.data.use_cases.UseCases;
import i.am.com.affirmation.core.data.use_cases.impl.theme.GetThemeUseCase;
import i.am.com.affirmation.domain.component.ComponentProvider;

import request.ThemeRequest;

import state.AffirmationState;

import contracts.UseCase;

import app.widget.model.AppWidgetDetail;

public final class ToAppWidgetModelUseCase implements UseCase {
    @Override
    public final Object invoke(Object object) {
        // Input must be an AppWidgetDetail; anything else throws ClassCastException.
        AppWidgetDetail model = (AppWidgetDetail) object;
        UseCases useCases = ComponentProvider.instance.getUseCases();
        Single<AffirmationState> theme = (Single<AffirmationState>) new GetThemeUseCase(useCases.app)
                .invoke(new ThemeRequest(model.themeId, model.textSize));
        ToAppWidgetModelUseCaseInvoke1 function = new ToAppWidgetModelUseCaseInvoke1(model, this);
        // A failed theme load is replaced by the Single that ToAppWidgetModelUseCaseInvoke1 builds
        // from the same detail, so the mapping below still runs after recovery.
        Single<AffirmationState> mapped = theme.onErrorResumeNext(function::invoke);
        ToAppWidgetModelUseCaseInvoke2 function1 = new ToAppWidgetModelUseCaseInvoke2(model, this);
        // Invoke2 also holds the detail, so each loaded or recovered theme state is mapped with
        // this widget's own fields.
        return mapped.map(function1::invoke);
    }
}
