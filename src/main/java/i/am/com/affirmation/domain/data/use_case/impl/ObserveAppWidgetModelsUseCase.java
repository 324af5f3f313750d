/*
 * Observes widget details from the domain cache and turns each emitted list into models. It
 * returns a Flowable whose query runs on io and whose results arrive on main.
 */
package i.am.com.affirmation.domain.data.use_case.impl;

import java.util.List;

import i.am.com.affirmation.domain.component.ComponentProvider;
import i.am.com.affirmation.domain.data.local.cache.DatabaseViewDiskCache;

import io.reactivex.Flowable;


import contracts.NoParamsUseCase;

public final class ObserveAppWidgetModelsUseCase implements NoParamsUseCase {
    @Override
    public final Object invoke() {
        DatabaseViewDiskCache cache = ComponentProvider.instance.getDataRepository()
                .getLocal().getDomainCache();
        long[] ids = new long[0];
        // The query is given an empty id array and 0 as its arguments.
        Flowable widgets = cache.dataDao.observeAllByParentIds(ids, 0)
                .subscribeOn(ComponentProvider.instance.getSchedulers().io)
                .observeOn(ComponentProvider.instance.getSchedulers().main);
        ObserveAppWidgetModelsUseCaseInvoke1 function = new ObserveAppWidgetModelsUseCaseInvoke1(this);
        // switchMapSingle abandons the conversion of an older list once a newer one arrives, so
        // subscribers see models for the latest list only.
        return widgets.switchMapSingle(details -> function.invoke((List) details));
    }
}
