package i.am.com.affirmation.domain.mvp.base;

import runtime.Lazy;

import functions.ActionFunction;

import functions.FunctionReference;

import i.am.com.affirmation.core.AppComponent;
import i.am.com.affirmation.core.analytics.Analytics;
import i.am.com.affirmation.core.data.DataRepository;
import i.am.com.affirmation.core.data.local.preferences.AppPreferences;
import i.am.com.affirmation.core.data.use_cases.UseCases;

import io.reactivex.internal.operators.completable.CompletableOperator;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import component.ComponentProvider;

import disposables.Disposable;
import disposables.DisposableContainer;

import kotlin.LazyKt;

import logging.ErrorLogger;

import app.widget2.ManagerFactory;

import mvp.MvpPresenter;
import mvp.MvpView;

import reflect.Intrinsics;

import repository.RepositoryProvider;

import reactive.DeferredValue;
import reactive.ReactiveObservable;
import reactive.ReactiveSingle;

/**
 * Base for MVP presenters. It holds the view weakly and ties every UI subscription to one
 * DisposableContainer.
 */
public abstract class BasePresenter implements MvpPresenter {
    /**
     * Stays null until set. getView() returns null both before that and after the view is
     * collected, so callers must handle a missing view.
     */
    public WeakReference view;
    public final DisposableContainer disposables;
    public final Lazy componentProvider;

    public BasePresenter() {
        this.disposables = new DisposableContainer();
        // The component is resolved only on the first getComponent() call, not at construction.
        this.componentProvider = LazyKt.lazy(BasePresenterImpl$componentProvider$2.INSTANCE);
    }

    public final ComponentProvider getComponent() {
        return (ComponentProvider) this.componentProvider.getValue();
    }

    /**
     * Runs the action only while a view is attached. Otherwise the action is dropped and is not
     * queued.
     */
    public final void withView(FunctionReference action) {
        Intrinsics.checkNotNullParameter(action, "action");
        MvpView view = getView();
        if (view != null) {
            action.invoke(view);
        }
    }

    public abstract void bindView();

    public final ErrorLogger getConfig() {
        return ((AppComponent) getComponent()).getErrorLogger();
    }

    public final Analytics getAnalytics() {
        return (Analytics) ((AppComponent) getComponent()).analytics.getValue();
    }

    public final AppPreferences getPreferences() {
        return getData().getLocal().getPreferences();
    }

    public final RepositoryProvider getRepository() {
        // Returns the component's schedulers object. IntroPresenter reads its scheduler field to
        // run reminder saving off the caller's thread.
        return ((AppComponent) getComponent()).getSchedulers();
    }

    public final UseCases getUseCases() {
        return ((AppComponent) getComponent()).getUseCases();
    }

    public final DataRepository getData() {
        return ((AppComponent) getComponent()).getDataRepository();
    }

    public final ManagerFactory getPurchases() {
        return (ManagerFactory) ((AppComponent) getComponent()).managerFactory.getValue();
    }

    public final MvpView getView() {
        Reference reference = this.view;
        if (reference != null) {
            return (MvpView) reference.get();
        }
        return null;
    }

    @Override
    public void onPause() {
        onBeforePause();
    }

    /**
     * The caller cannot supply onDisposable; a fixed default is always used. The subscription is
     * tracked through addDisposable.
     */
    public static void subscribeCompletable(BasePresenter presenter, CompletableOperator completable, FunctionReference onError, ActionFunction onComplete) {
        BasePresenterImpl$subscribeUi$4 onDisposable = BasePresenterImpl$subscribeUi$4.INSTANCE;
        Intrinsics.checkNotNullParameter(onDisposable, "onDisposable");
        presenter.addDisposable(new BasePresenterImpl$subscribeUi$5(completable, presenter, onError, onComplete, onDisposable));
    }

    // Bit 2 of defaultsMask selects the default onComplete handler.
    public static void subscribeDeferred(BasePresenter presenter, DeferredValue source, FunctionReference onError, ActionFunction onComplete, FunctionReference onSuccess, int defaultsMask) {
        // The null check below runs on the substituted handler, so onComplete may be null whenever
        // bit 2 is set.
        ActionFunction complete = (defaultsMask & 2) != 0 ? BasePresenterImpl$subscribeUi$11.INSTANCE : onComplete;
        BasePresenterImpl$subscribeUi$12 onDisposable = BasePresenterImpl$subscribeUi$12.INSTANCE;
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(complete, "onComplete");
        Intrinsics.checkNotNullParameter(onDisposable, "onDisposable");
        presenter.addDisposable(new BasePresenterImpl$subscribeUi$13(source, presenter, complete, onSuccess, onDisposable, onError));
    }

    // Bit 1 of defaultsMask selects the default onError handler.
    public static void subscribeMaybe(BasePresenter presenter, ReactiveObservable reactiveObservable, FunctionReference onError, FunctionReference onNext, int defaultsMask) {
        // As above, onError may be null when bit 1 is set. Bit 2 and higher bits are not read
        // here. onComplete and onDisposable are always defaults.
        FunctionReference error = (defaultsMask & 1) != 0 ? BasePresenterImpl$subscribeUi$6.INSTANCE : onError;
        BasePresenterImpl$subscribeUi$7 onComplete = BasePresenterImpl$subscribeUi$7.INSTANCE;
        BasePresenterImpl$subscribeUi$8 onDisposable = BasePresenterImpl$subscribeUi$8.INSTANCE;
        Intrinsics.checkNotNullParameter(error, "onError");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        Intrinsics.checkNotNullParameter(onDisposable, "onDisposable");
        presenter.addDisposable(new BasePresenterImpl$subscribeUi$9(reactiveObservable, presenter, onComplete, onNext, onDisposable, error));
    }

    public static void subscribeSingle(BasePresenter presenter, ReactiveSingle reactiveSingle, FunctionReference onSuccess) {
        // The error handler is built from the presenter, so callers give only onSuccess.
        presenter.subscribeUi(reactiveSingle, onSuccess, new BasePresenterImpl$subscribeUi$1(presenter));
    }

    /**
     * Calls src at once, which starts the subscription, and keeps the returned Disposable in the
     * shared container.
     */
    public final void addDisposable(ActionFunction src) {
        Disposable disposable = (Disposable) src.call();
        this.disposables.add(disposable);
    }

    public void onBeforePause() {
    }

    @Override
    public void onResume() {
    }

    public void onStart() {
    }

    public final void subscribeUi(ReactiveSingle reactiveSingle, FunctionReference onSuccess, FunctionReference onError) {
        Intrinsics.checkNotNullParameter(reactiveSingle, "<this>");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        addDisposable(new BasePresenterImpl$subscribeUi$2(reactiveSingle, this, onSuccess, onError));
    }
}
