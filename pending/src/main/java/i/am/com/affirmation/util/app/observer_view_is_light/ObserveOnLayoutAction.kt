/*
 * Runs on each layout of the view. It releases the subscription held in the shared ref. Then, if
 * the owner is alive and the view has a non-zero size, it subscribes action to the behavior for
 * the view's bounds. For example, a view 0 wide ends the call with no subscription.
 */
package i.am.com.affirmation.util.app.observer_view_is_light

import android.view.View
import disposables.Releasable
import functions.FunctionReference
import kotlin.jvm.internal.Ref
import lightness.AreaOrigin
import lightness.TargetArea

internal class ObserveOnLayoutAction(
    private val disposable: Ref.ObjectRef<Releasable?>,
    private val owner: ObserverViewIsLight,
    private val action: FunctionReference,
) : FunctionReference {

    override fun invoke(p1: Any?): Any? {
        val view = p1 as View
        disposable.element?.release()
        val isDestroyed = owner.destroyed.get()
        if (isDestroyed.not() && view.width > 0 && view.height > 0) {
            disposable.element = owner.behaviorFor(
                TargetArea(view.width, view.height, AreaOrigin(view.left, view.top))
            ).observe(action)
        }
        // Returns false once the owner is destroyed and true otherwise, whether or not a new
        // subscription was made.
        return isDestroyed.not()
    }
}
