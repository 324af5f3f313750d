package i.am.com.affirmation.ui.dialog;

import android.os.Bundle;
import android.widget.FrameLayout;

import functions.UnaryFunction;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import inflatingdialog.InflatingDialog;
import listeners.ConsumerAdapter;
import listeners.FunctionAdapter;
import mainthread.MainThreadSchedulers;
import schedulers.SchedulerHolder;
import shared.CallableSingle;
import shared.MappedSingle;
import app.tasks.DispatchingCallable;

import reactive.ReactiveSingle;

public final class ShareDrawViewDialog extends InflatingDialog {
    public ConsumerSingleObserver observer;
    public final FrameLayout layout;

    public ShareDrawViewDialog(final FrameLayout layout) {
        super(layout.getContext());
        this.layout = layout;
    }

    @Override
    public final UnaryFunction createInflater() {
        return ShareDrawViewDialog$inflate$1.INSTANCE;
    }

    @Override
    public final void onCreate(final Bundle savedState) {
        super.onCreate(savedState);
        // Any earlier subscription is disposed first, so a repeated onCreate never leaves two
        // share jobs running.
        final ConsumerSingleObserver currentObserver = this.observer;
        if (currentObserver != null) {
            DisposableHelper.b(currentObserver);
        }
        final DispatchingCallable callable = new DispatchingCallable(3, this);
        // The callable runs on the background scheduler. The mapper sits upstream of observeOn, so
        // it also runs off the main thread.
        final io.reactivex.internal.operators.single.e_2 shareObservable = new CallableSingle(2, callable)
            .subscribeOn(SchedulerHolder.backgroundScheduler);
        final ShareDrawViewDialog$onCreate$2 mapper = new ShareDrawViewDialog$onCreate$2(this);
        final FunctionAdapter mapperAdapter = new FunctionAdapter(mapper, 0);
        // observeOn moves the success and error handlers onto the main thread, so they may touch
        // views.
        final ReactiveSingle shareObserver = new MappedSingle(shareObservable, 2, mapperAdapter)
            .observeOn(MainThreadSchedulers.mainThread());
        final ShareDrawViewDialog$onCreate$3 onSuccess = new ShareDrawViewDialog$onCreate$3(this);
        final ConsumerAdapter successAdapter = new ConsumerAdapter(onSuccess, 0);
        final ShareDrawViewDialog$onCreate$4 onError = new ShareDrawViewDialog$onCreate$4(this);
        // The subscription is kept so onStop and a later onCreate can dispose it.
        this.observer = shareObserver.subscribe(successAdapter, new ConsumerAdapter(onError, 1));
    }

    @Override
    public final void onStop() {
        ConsumerSingleObserver currentObserver = this.observer;
        // Disposing on stop drops a result that arrives after the dialog stops. Disposal happens
        // before super.onStop.
        if (currentObserver != null) {
            DisposableHelper.b(currentObserver);
        }
        super.onStop();
    }
}
