/*
 * Base for screen presenters. It keeps the view behind a weak reference and collects every
 * subscription in one CompositeDisposable through addDisposable. It also exposes app services that
 * are all read from a component provider created lazily on first use. The static subscribe helpers
 * and subscribeUi fill in default callbacks, check arguments, and then pass a
 * subscription-creating function to addDisposable. withView and getView return nothing once the
 * view is gone, so callers must handle a missing view rather than assume one.
 */
package i.am.com.affirmation.domain.mvp.base;

import i.am.com.affirmation.core.ComponentProviderImpl;
import i.am.com.affirmation.core.analytics.Analytics;
import i.am.com.affirmation.core.data.DataRepositoryImpl;
import i.am.com.affirmation.core.data.local.preferences.AppPreferences;
import i.am.com.affirmation.core.data.use_cases.UseCases;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import logging.ErrorLogger;

import app.widget2.ManagerFactory;

import mvp.MvpPresenter;
import mvp.MvpView;

import schedulers.AppSchedulers;

public abstract class BasePresenter implements MvpPresenter {
    /**
     * Weak so the presenter does not keep a destroyed view alive; getView reads it and yields null
     * when it is unset or cleared.
     */
    public WeakReference view;
    public final CompositeDisposable disposables;
    public final Lazy componentProvider;

    public BasePresenter() {
        this.disposables = new CompositeDisposable();
        // The provider is built on the first getComponent call, not in the constructor, so every
        // getter below pays that cost only once.
        this.componentProvider = LazyKt.lazy(BasePresenterImplComponentProvider.INSTANCE);
    }

    public final ComponentProviderImpl getComponent() {
        return (ComponentProviderImpl) this.componentProvider.getValue();
    }

    /**
     * Runs the action only while a view is present; if the view is gone, the call does nothing and
     * reports nothing.
     */
    public final void withView(Function1 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        MvpView view = getView();
        if (view != null) {
            action.invoke(view);
        }
    }

    public abstract void bindView();

    /**
     * Called when the view goes away, before the view reference is cleared.
     */
    public void unbindView() {
    }

    public final ErrorLogger getConfig() {
        return getComponent().getCrashlytics();
    }

    /** The error logger under the name the favorites steps read (p.errorLogger). */
    public final ErrorLogger getErrorLogger() {
        return getConfig();
    }

    public final Analytics getAnalytics() {
        return (Analytics) getComponent().analytics.getValue();
    }

    public final AppPreferences getPreferences() {
        return getData().getLocal().getPreferences();
    }

    /**
     * Despite its name this returns the app's schedulers, which subclasses use for subscribeOn.
     */
    public final AppSchedulers getRepository() {
        return (AppSchedulers) getComponent().getSchedulers();
    }

    public final UseCases getUseCases() {
        return getComponent().getUseCases();
    }

    public final DataRepositoryImpl getData() {
        return getComponent().getDataRepository();
    }

    public final ManagerFactory getPurchases() {
        return (ManagerFactory) getComponent().manager.getValue();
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
        // Subclasses that override onPause without calling super skip onBeforePause.
        onBeforePause();
    }

    /**
     * Only onDisposable is defaulted here; completable, onError and onComplete are passed through
     * unchecked.
     */
    public static void subscribeCompletable(BasePresenter presenter, Completable completable, Function1 onError, Function0 onComplete) {
        BasePresenterImplSubscribeUi4 onDisposable = BasePresenterImplSubscribeUi4.INSTANCE;
        Intrinsics.checkNotNullParameter(onDisposable, "onDisposable");
        presenter.addDisposable(new BasePresenterImplSubscribeUi5(completable, presenter, onError, onComplete, onDisposable));
    }

    // Bit 2 of defaultsMask selects the default onComplete handler.
    public static void subscribeDeferred(BasePresenter presenter, Flowable source, Function1 onError, Function0 onComplete, Function1 onSuccess, int defaultsMask) {
        // Example: mask 2 or 3 replaces the given onComplete with the default, and mask 0 or 1
        // keeps it. onError and onSuccess are never checked for null here.
        Function0 complete = (defaultsMask & 2) != 0 ? BasePresenterImplSubscribeUi11.INSTANCE : onComplete;
        BasePresenterImplSubscribeUi12 onDisposable = BasePresenterImplSubscribeUi12.INSTANCE;
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(complete, "onComplete");
        Intrinsics.checkNotNullParameter(onDisposable, "onDisposable");
        presenter.addDisposable(new BasePresenterImplSubscribeUi13(source, presenter, complete, onSuccess, onDisposable, onError));
    }

    // Bit 1 of defaultsMask selects the default onError handler.
    public static void subscribeMaybe(BasePresenter presenter, Observable reactiveObservable, Function1 onError, Function1 onNext, int defaultsMask) {
        // Example: IntroPresenter passes 6, and 6 & 1 is 0, so its own onError is kept; mask 1 or
        // 7 would swap in the default.
        Function1 error = (defaultsMask & 1) != 0 ? BasePresenterImplSubscribeUi6.INSTANCE : onError;
        BasePresenterImplSubscribeUi7 onComplete = BasePresenterImplSubscribeUi7.INSTANCE;
        BasePresenterImplSubscribeUi8 onDisposable = BasePresenterImplSubscribeUi8.INSTANCE;
        Intrinsics.checkNotNullParameter(error, "onError");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        Intrinsics.checkNotNullParameter(onDisposable, "onDisposable");
        presenter.addDisposable(new BasePresenterImplSubscribeUi9(reactiveObservable, presenter, onComplete, onNext, onDisposable, error));
    }

    public static void subscribeSingle(BasePresenter presenter, Single reactiveSingle, Function1 onSuccess) {
        // The error handler is always the shared default built for this presenter, so callers can
        // only supply onSuccess.
        presenter.subscribeUi(reactiveSingle, onSuccess, new BasePresenterImplSubscribeUi1(presenter));
    }

    public final void addDisposable(Function0 src) {
        // The function is invoked right away, so the subscription starts now and its Disposable
        // joins the shared set in the same call.
        Disposable disposable = (Disposable) src.invoke();
        this.disposables.add(disposable);
    }

    public void onBeforePause() {
    }

    @Override
    public void onResume() {
    }

    public void onStart() {
    }

    public final void subscribeUi(Single reactiveSingle, Function1 onSuccess, Function1 onError) {
        Intrinsics.checkNotNullParameter(reactiveSingle, "<this>");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        // The three checks run before anything subscribes, so a null argument throws without
        // adding a disposable.
        addDisposable(new BasePresenterImplSubscribeUi2(reactiveSingle, this, onSuccess, onError));
    }
}
