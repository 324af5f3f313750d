/*
 * Takes one entry of the owner's behavior map and has its TargetBehavior run next() with the
 * owner's image view and current threshold.
 */
package i.am.com.affirmation.util.app.observer_view_is_light

import functions.FunctionReference
import result.ResultType

internal class BehaviorNextOnDraw(private val owner: ObserverViewIsLight) : FunctionReference {

    override fun invoke(p1: Any?): Any? {
        val entry = p1 as Map.Entry<*, *>
        (entry.value as TargetBehavior).next(owner.imageView, owner.threshold)
        return ResultType.INSTANCE
    }
}
