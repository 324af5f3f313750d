/*
 * Edits one widget, identified by the widgetId given at construction. bindView shows a model
 * already held, wires listeners and subscribes to the model stream for that id. updateWidget sends
 * new params through a widget manager that is built lazily on first use. The update runs on the
 * repository's io scheduler and is observed on its main scheduler.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.widgets.edit;

import reflect.Intrinsics;

import i.am.com.affirmation.core.manager.WidgetManagerImpl;
import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel;
import i.am.com.affirmation.domain.data.use_case.impl.AppWidgetModelUseCase;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;

import kotlin.Lazy;

import logging.ErrorLogger;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import io.reactivex.Scheduler;

import java.util.Objects;


import app.widget.model.WidgetParams;


import i.am.com.affirmation.domain.mvp.screen.menu.widgets.edit.WidgetView;

public final class WidgetPresenter extends BasePresenter {

    /**
     * bindView shows this model only when it is already set; otherwise the view waits for the
     * stream's first emission.
     */
    public AppWidgetModel model;

    public final int widgetId;

    /**
     * Built by WidgetPresenterWidgetLoader on the first getValue, then reused by every later
     * updateWidget call.
     */
    public final Lazy widgetLazy;

    public WidgetPresenter(int widgetId) {
        this.widgetId = widgetId;
        widgetLazy = kotlin.LazyKt.lazy(new WidgetPresenterWidgetLoader(this));
    }

    public final void updateWidget(final WidgetParams widgetParams) {
        WidgetManagerImpl manager = (WidgetManagerImpl) widgetLazy.getValue();
        // The manager gets a one-element id array, so only this presenter's widget is updated.
        Completable updObs = (Completable) manager.update(
                widgetParams, new int[]{widgetId}
        );
        Scheduler scheduler = getRepository().io;
        // Fails fast with "scheduler is null" rather than subscribing without an io scheduler.
        Objects.requireNonNull(scheduler, "scheduler is null");
        // A failed update restores the view, on the main thread.
        io.reactivex.rxkotlin.SubscribersKt.subscribeBy(updObs.subscribeOn(scheduler).observeOn(getRepository().main),
                new WidgetPresenterOnUpdateError(this), WidgetPresenterOnUpdateNoOp.INSTANCE
        );
    }

    @Override
    public final void bindView() {
        getConfig();
        ErrorLogger.log("widget_screen_view");
        if (model != null) {
            WidgetView view = (WidgetView) getView();
            if (view != null) {
                AppWidgetModel appWidgetModel = model;
                if (appWidgetModel == null) {
                    Intrinsics.throwNotInitialized("model");
                    throw null;
                }
                view.showSelected(appWidgetModel);
            }
        }
        WidgetView view = (WidgetView) getView();
        if (view != null) {
            view.initListeners();
        }
        getUseCases();
        // Requests the model for widgetId; emissions go to WidgetPresenterOnCreateModel and errors
        // to WidgetPresenterOnCreateError.
        Flowable observable = (Flowable) new AppWidgetModelUseCase(1).invoke(widgetId);
        WidgetPresenterOnCreateModel onSuccess = new WidgetPresenterOnCreateModel(this);
        WidgetPresenterOnCreateError onError = new WidgetPresenterOnCreateError(this);
        subscribeDeferred(
                this, observable, onError, WidgetPresenterOnCreateNoOp.INSTANCE, onSuccess, 0
        );
    }
}
