/*
 * Returns a new, empty WeakRefStack of Boolean on every call.
 */
package i.am.com.affirmation.util.app.observer_view_is_light

import functions.ActionFunction
import state.WeakRefStack

internal object WeakRefStackFactory : ActionFunction {
    override fun invoke(): Any? {
        return WeakRefStack<Boolean>()
    }
}
