package viewanim

import android.animation.ValueAnimator
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import animspec.IntTween
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Small replacement for a lifecycle-bound view-animation helper (not served here): a tween runs
 * into the view's height, in dp, on a ValueAnimator, calling back after each frame; disposing the
 * returned handle, or the owner's destroy, cancels it.
 */
class ViewAnimations private constructor(private val view: View) {

    fun start(owner: LifecycleOwner, tween: IntTween, onFrame: () -> Unit): Disposable {
        val animator = ValueAnimator.ofInt(tween.from, tween.to)
        animator.duration = tween.duration.millis.toLong()
        animator.addUpdateListener {
            val params = view.layoutParams
            if (params != null) {
                params.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, (it.animatedValue as Int).toFloat(), view.resources.displayMetrics
                ).toInt()
                view.layoutParams = params
            }
            onFrame()
        }
        val handle = Disposables.fromAction { animator.cancel() }
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            handle.dispose()
            return handle
        }
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = handle.dispose()
        })
        animator.start()
        return handle
    }

    companion object {
        @JvmStatic
        fun of(view: View, @Suppress("UNUSED_PARAMETER") owner: LifecycleOwner) = ViewAnimations(view)
    }
}
