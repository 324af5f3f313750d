package i.am.com.affirmation.domain.data.use_case.impl;

import adapters.FunctionAdapter;

import i.am.com.affirmation.core.ComponentProviderImpl;
import i.am.com.affirmation.domain.component.ComponentProvider;

import rx.ReactiveFlowable;

import schedulers.SchedulerProvider;

import usecase.UseCase;

/**
 * Two use cases share one class, selected by mode. Mode 0 looks up one widget once; any other
 * value observes the widget and maps every emission.
 */
public final class AppWidgetModelUseCase implements UseCase {
    public final int mode;

    public AppWidgetModelUseCase(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object object) {
        switch (mode) {
            case 0:
                {
                    // The input must be a Number. It is narrowed to int, so a long outside int
                    // range is truncated.
                    int appWidgetId = ((Number) object).intValue();
                    io.reactivex.internal.operators.single.e_2 widget = ((ComponentProviderImpl) ComponentProvider.instance)
                            .getDataRepository().getCacheRepository().getAppWidgetCache().getAppWidget(appWidgetId);
                    ((ComponentProviderImpl) ComponentProvider.instance).getUseCases();
                    ToAppWidgetModelUseCase toModel = new ToAppWidgetModelUseCase();
                    // Each result of the widget lookup is converted by a freshly created
                    // ToAppWidgetModelUseCase.
                    GetAppWidgetModelUseCase$invoke$1 function = new GetAppWidgetModelUseCase$invoke$1(1, toModel,
                            UseCase.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0);
                    FunctionAdapter adapter = new FunctionAdapter(function, 1);
                    return new io.reactivex.internal.operators.single.c_2(widget, adapter, 0);
                }
            default:
                {
                    int appWidgetId = ((Number) object).intValue();
                    // The DAO query runs on the background scheduler and results arrive on main.
                    // The conversion below therefore starts on main.
                    ReactiveFlowable widgets = ((ComponentProviderImpl) ComponentProvider.instance).getDataRepository()
                            .getCacheRepository().getAppWidgetCache().dao.observeAppWidget(appWidgetId)
                            .subscribeOn(SchedulerProvider.getInstance().background)
                            .observeOn(SchedulerProvider.getInstance().main);
                    ((ComponentProviderImpl) ComponentProvider.instance).getUseCases();
                    ToAppWidgetModelUseCase toModel = new ToAppWidgetModelUseCase();
                    ObserveAppWidgetModelUseCase$invoke$1 function = new ObserveAppWidgetModelUseCase$invoke$1(1, toModel,
                            UseCase.class, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0);
                    return widgets.transform(new FunctionAdapter(function, 7));
                }
        }
    }
}
