/*
 * Ties an MVP presenter to the activity lifecycle on top of the binding base. On create, the
 * activity stores a weak reference to itself in the presenter and binds the view. Pause and resume
 * are passed on to the presenter. On destroy, the presenter unbinds, its reference is cleared and
 * its disposables are disposed. The presenter must be a BasePresenter, since the casts here depend
 * on it.
 */
package app.ui.base;

import android.os.Bundle;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import androidx.viewbinding.ViewBinding;

import i.am.com.affirmation.domain.mvp.base.BasePresenter;

import mvp.MvpPresenter;
import mvp.MvpView;

public abstract class MvpActivity<VB extends ViewBinding, P extends MvpPresenter> extends BindingActivity<VB> implements MvpView {
    /**
     * Should return the same instance on every call, because onDestroy tears down whatever
     * presenter it gets, not necessarily the one bound in onCreate.
     */
    public abstract P getPresenter();

    public final void setBindingEnabled(boolean enabled) {
        android.support.v4.media.session.b_2.s(getBinding(), enabled);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The presenter holds the view through a WeakReference so that it does not keep a
        // destroyed activity reachable.
        MvpPresenter presenter = getPresenter();
        ((BasePresenter) presenter).getClass();
        ((BasePresenter) presenter).view = new WeakReference((MvpView) this);
        ((BasePresenter) presenter).bindView();
    }

    @Override
    public final void onPause() {
        // The presenter is paused before the superclass, and in onResume it is resumed after it.
        getPresenter().onPause();
        super.onPause();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        getPresenter().getClass();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getPresenter().onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        getPresenter().getClass();
    }

    @Override
    public final void onStop() {
        getPresenter().getClass();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        MvpPresenter presenter = getPresenter();
        ((BasePresenter) presenter).unbindView();
        // The reference is cleared and the subscriptions disposed before super.onDestroy, so late
        // results cannot reach a destroyed view.
        Reference reference = ((BasePresenter) presenter).view;
        if (reference != null) {
            reference.clear();
        }
        ((BasePresenter) presenter).disposables.dispose();
        super.onDestroy();
    }
}
