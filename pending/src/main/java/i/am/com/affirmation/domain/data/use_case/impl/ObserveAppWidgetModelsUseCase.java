package i.am.com.affirmation.domain.data.use_case.impl;

import adapters.FunctionAdapter;

import i.am.com.affirmation.core.ComponentProviderImpl;
import i.am.com.affirmation.domain.component.ComponentProvider;
import i.am.com.affirmation.domain.data.local.cache.AppWidgetCache;

import rx.ReactiveFlowable;

import schedulers.SchedulerProvider;

import usecase.NoArgUseCase;

/**
 * Observes all stored widgets, passing an empty id array and 0 to the DAO as they stand.
 */
public final class ObserveAppWidgetModelsUseCase implements NoArgUseCase {
    @Override
    public final Object invoke() {
        AppWidgetCache cache = ((ComponentProviderImpl) ComponentProvider.instance).getDataRepository()
                .getCacheRepository().getAppWidgetCache();
        long[] ids = new long[0];
        // The query runs on the background scheduler; results are delivered on main and converted
        // there.
        ReactiveFlowable widgets = cache.dao.observeAppWidgets(ids, 0)
                .subscribeOn(SchedulerProvider.getInstance().background)
                .observeOn(SchedulerProvider.getInstance().main);
        ObserveAppWidgetModelsUseCase$invoke$1 function = new ObserveAppWidgetModelsUseCase$invoke$1(this);
        return widgets.transform(new FunctionAdapter(function, 8));
    }
}
