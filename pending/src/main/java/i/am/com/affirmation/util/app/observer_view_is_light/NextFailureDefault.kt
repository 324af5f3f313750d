/*
 * Seeds the owner's state with false only when it has no current value, so an existing reading is
 * never overwritten.
 */
package i.am.com.affirmation.util.app.observer_view_is_light

import functions.FunctionReference
import result.ResultType

internal class NextFailureDefault(private val owner: TargetBehavior) : FunctionReference {

    override fun invoke(p1: Any?): Any? {
        if (owner.behavior.current() == null) {
            owner.behavior.push(false)
        }
        return ResultType.INSTANCE
    }
}
