/*
 * Progress dialog that builds a share bitmap off the main thread and closes itself when done.
 * onCreate drops any earlier subscription, runs a DispatchingCallable on the computation
 * scheduler, and passes its result as a Bitmap to ShareBitmapAction. It then dismisses on the main
 * thread after either success or error. onStop disposes the same subscription.
 */
package i.am.com.affirmation.ui.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.FrameLayout;

import bindingdialog.BindingDialog;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.tasks.DispatchingCallable;

public final class ShareDrawViewDialog extends BindingDialog {
    public Disposable observer;
    public final FrameLayout layout;

    public ShareDrawViewDialog(final FrameLayout layout) {
        super(layout.getContext());
        this.layout = layout;
    }

    @Override
    public final Function1 createInflater() {
        return ShareDrawViewInflater.INSTANCE;
    }

    @Override
    public final void onCreate(final Bundle savedState) {
        super.onCreate(savedState);
        final Disposable currentObserver = this.observer;
        // Disposing any subscription left from an earlier onCreate keeps two share jobs from
        // running at once.
        if (currentObserver != null) {
            currentObserver.dispose();
        }
        final DispatchingCallable callable = new DispatchingCallable(3, this);
        final Single<Object> shareObservable = Single.fromCallable(callable)
            .subscribeOn(Schedulers.computation());
        final ShareBitmapAction mapper = new ShareBitmapAction(this);
        // Because map comes before observeOn, ShareBitmapAction runs on the computation thread,
        // and only the dismiss callbacks move to the main thread.
        final Single<Unit> shareObserver = shareObservable.map(bitmap -> { mapper.invoke((Bitmap) bitmap); return Unit.INSTANCE; })
            .observeOn(AndroidSchedulers.mainThread());
        // The subscription is kept so onStop and a later onCreate can dispose it. Either outcome
        // closes the progress dialog.
        this.observer = shareObserver.subscribe(result -> dismiss(), error -> dismiss());
    }

    @Override
    public final void onStop() {
        Disposable currentObserver = this.observer;
        if (currentObserver != null) {
            currentObserver.dispose();
        }
        super.onStop();
    }
}
