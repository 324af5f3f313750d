package i.am.com.affirmation.domain.data.use_case.impl;

import contracts.UseCase;

import i.am.com.affirmation.core.ComponentProviderImpl;
import i.am.com.affirmation.core.data.use_cases.UseCases;
import i.am.com.affirmation.core.data.use_cases.impl.theme.GetThemeUseCase;
import i.am.com.affirmation.domain.component.ComponentProvider;

import io.reactivex.Single;

import request.ThemeRequest;

import state.AffirmationState;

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
        Single<AffirmationState> theme = (Single<AffirmationState>) new GetThemeUseCase(useCases.app)
                .invoke(new ThemeRequest(model.themeId, model.textSize));
        Single<AffirmationState> mapped = theme.onErrorResumeNext(new ToAppWidgetModelUseCaseInvoke1(model, this)::invoke);
        // Both mapping stages capture the same detail, so the result reflects the detail as passed
        // in, even if storage changes later.
        return mapped.map(new ToAppWidgetModelUseCaseInvoke2(model, this)::invoke);
    }
}
