/*
 * Pushes the incoming Boolean, which may be null, into the owner's state only when it differs from
 * the current value, so repeats push nothing.
 */
package i.am.com.affirmation.util.app.observer_view_is_light

import functions.FunctionReference
import result.ResultType

internal class NextValueSetter(private val owner: TargetBehavior) : FunctionReference {

    override fun invoke(p1: Any?): Any? {
        val value = p1 as Boolean?
        if (owner.behavior.current() != value) {
            owner.behavior.push(value)
        }
        return ResultType.INSTANCE
    }
}
