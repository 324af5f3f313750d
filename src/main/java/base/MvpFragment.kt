/*
 * Drives a presenter through the fragment's view lifecycle. On view creation it gives the
 * presenter a weak reference to this view and binds it. It forwards resume and pause. On view
 * destruction it unbinds the presenter, drops the reference and clears the presenter's
 * subscriptions before the binding goes. The presenter is cast to BasePresenter at every step, so
 * P must be one or each step throws ClassCastException.
 */
package base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import i.am.com.affirmation.domain.mvp.base.BasePresenter
import mvp.MvpView
import java.lang.ref.WeakReference

/**
 * Fragment side of a screen, the counterpart of app.ui.base.MvpActivity: the presenter is bound
 * once the view exists and released with it. [presenter] must return the same instance on every
 * read.
 */
abstract class MvpFragment<VB : ViewBinding, P, V> : BindingFragment<VB>(), MvpView {
    abstract val presenter: P

    /**
     * Presenters call this from bindView when the screen's listeners are to be set.
     */
    open fun initListeners() {
    }

    /** Runs [block] on the binding only while the view exists, so a posted block may outlive it. */
    fun binding(block: VB.() -> Unit) {
        binding?.block()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val presenter = presenter as BasePresenter
        // A weak reference, so the presenter never keeps a destroyed fragment reachable.
        presenter.view = WeakReference<MvpView>(this)
        presenter.bindView()
    }

    override fun onResume() {
        super.onResume()
        (presenter as BasePresenter).onResume()
    }

    override fun onPause() {
        (presenter as BasePresenter).onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // The view can come back from the back stack, so the subscriptions are cleared, not
        // disposed for good.
        val presenter = presenter as BasePresenter
        presenter.unbindView()
        presenter.view?.clear()
        presenter.disposables.clear()
        // Super runs last because it nulls the binding; everything above still sees it.
        super.onDestroyView()
    }
}
