/*
 * Removes a TargetBehavior from the owner's map by its position hash. Once the owner is destroyed
 * it does nothing, because release() clears the map itself.
 */
package i.am.com.affirmation.util.app.observer_view_is_light

import functions.FunctionReference
import result.ResultType

internal class BehaviorPositionRemover(private val owner: ObserverViewIsLight) : FunctionReference {

    override fun invoke(p1: Any?): Any? {
        val behavior = p1 as TargetBehavior
        if (owner.destroyed.get().not())
            owner.behaviors -= behavior.positionHash
        return ResultType.INSTANCE
    }
}
