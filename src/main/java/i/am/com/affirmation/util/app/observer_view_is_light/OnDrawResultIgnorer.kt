/*
 * Third no-op handler of the onDraw stream; every value it receives is discarded.
 */
package i.am.com.affirmation.util.app.observer_view_is_light

import functions.FunctionReference
import result.ResultType

internal object OnDrawResultIgnorer : FunctionReference {

    override fun invoke(p1: Any?): Any? {
        return ResultType.INSTANCE
    }
}
