package i.am.com.affirmation.util.app.observer_view_is_light

import functions.ActionFunction
import result.ResultType

/**
 * No-op handler passed with each onDraw stream; it returns ResultType.INSTANCE.
 */
internal object OnDrawCompleteAction : ActionFunction {
    override fun invoke(): Any? {
        return ResultType.INSTANCE
    }
}
