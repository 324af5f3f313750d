package i.am.com.affirmation.domain.mvp.screen.menu.widgets.edit;

import reflect.Intrinsics;

import i.am.com.affirmation.core.manager.WidgetManagerImpl;
import i.am.com.affirmation.domain.data.entity.widget.AppWidgetModel;
import i.am.com.affirmation.domain.data.use_case.impl.AppWidgetModelUseCase;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.fragment.menu.widget.edit.WidgetFragment;

import lazy.Lazy;

import logging.ErrorLogger;

import reactive.ReactiveObservable;

import scheduling.Scheduler;

import validation.NullChecks;

import widgetapi.WidgetManager;

import app.widget.model.WidgetParams;

import widgetupdate.WidgetUpdate;

import i.am.com.affirmation.domain.mvp.screen.menu.widgets.edit.WidgetView;

/**
 * Edits one widget, identified by widgetId, which is fixed at construction.
 */
public final class WidgetPresenter extends BasePresenter {

    public AppWidgetModel model;

    public final int widgetId;

    public final Lazy widgetLazy;

    public WidgetPresenter(int widgetId) {
        this.widgetId = widgetId;
        widgetLazy = kotlin.a_2.a(new WidgetPresenter$widget$2(this));
    }

    /**
     * Pushes the params to this presenter's widget only. The update runs on the repository
     * scheduler, which must be non-null or requireNonNull throws with "scheduler is null".
     */
    public final void updateWidget(final WidgetParams widgetParams) {
        WidgetManager manager = (WidgetManager) widgetLazy.getValue();
        WidgetUpdate updObs = ((WidgetManagerImpl) manager).update(
                widgetParams, new int[]{widgetId}
        );
        Scheduler scheduler = getRepository().scheduler;
        NullChecks.requireNonNull(scheduler, "scheduler is null");
        io.reactivex.rxkotlin.a_2.f(new io.reactivex.internal.operators.completable.a_2(updObs, scheduler, 1),
                new WidgetPresenter$update$1(this), WidgetPresenter$update$2.INSTANCE
        );
    }

    @Override
    public final void bindView() {
        getConfig();
        ErrorLogger.log("widget_screen_view");
        // A model kept from an earlier bind is handed to the view at once, before the fresh load
        // below runs.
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
        // The model for widgetId is loaded again on every bind.
        ReactiveObservable observable = (ReactiveObservable) new AppWidgetModelUseCase(1).invoke(widgetId);
        WidgetPresenter$onCreate$1 onSuccess = new WidgetPresenter$onCreate$1(this);
        WidgetPresenter$onCreate$2 onError = WidgetPresenter$onCreate$2.INSTANCE;
        subscribeObservable$default(
                this, observable, onSuccess, onError, new WidgetPresenter$onCreate$3(this), 4
        );
    }
}
