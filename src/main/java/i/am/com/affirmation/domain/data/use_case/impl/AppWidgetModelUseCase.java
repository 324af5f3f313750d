/*
 * Turns a widget id into widget models, with mode choosing the shape of the result. Mode 0 loads
 * the stored detail once and returns a Single. Any other value observes that row and returns a
 * Flowable that rebuilds the model on each emission. Both paths pass each AppWidgetDetail to a
 * fresh ToAppWidgetModelUseCase wrapped in a mode-specific function object.
 */
package i.am.com.affirmation.domain.data.use_case.impl;

import app.widget.model.AppWidgetDetail;

import i.am.com.affirmation.domain.component.ComponentProvider;

import io.reactivex.Flowable;

import io.reactivex.Single;

import contracts.UseCase;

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
                    // The argument must be a Number; anything else throws ClassCastException
                    // before any query is built.
                    int appWidgetId = ((Number) object).intValue();
                    Single widget = ComponentProvider.instance
                            .getDataRepository().getLocal().getDomainCache().loadDataBy(appWidgetId);
                    ComponentProvider.instance.getUseCases();
                    ToAppWidgetModelUseCase toModel = new ToAppWidgetModelUseCase();
                    GetAppWidgetModelUseCaseInvoke1 function = new GetAppWidgetModelUseCaseInvoke1(toModel);
                    return widget.flatMap(detail -> function.invoke((AppWidgetDetail) detail));
                }
            default:
                {
                    int appWidgetId = ((Number) object).intValue();
                    // The row is observed on the io scheduler and results are delivered on main.
                    Flowable widgets = ComponentProvider.instance.getDataRepository()
                            .getLocal().getDomainCache().dataDao.observeById(appWidgetId)
                            .subscribeOn(ComponentProvider.instance.getSchedulers().io)
                            .observeOn(ComponentProvider.instance.getSchedulers().main);
                    ComponentProvider.instance.getUseCases();
                    ToAppWidgetModelUseCase toModel = new ToAppWidgetModelUseCase();
                    ObserveAppWidgetModelUseCaseInvoke1 function = new ObserveAppWidgetModelUseCaseInvoke1(toModel);
                    // switchMapSingle drops an unfinished conversion when a newer row arrives, so
                    // only the latest detail produces a model.
                    return widgets.switchMapSingle(detail -> function.invoke((AppWidgetDetail) detail));
                }
        }
    }
}
