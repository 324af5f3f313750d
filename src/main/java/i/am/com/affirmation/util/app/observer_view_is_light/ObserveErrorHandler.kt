package i.am.com.affirmation.util.app.observer_view_is_light

import functions.FunctionReference
import result.ResultType

/**
 * Ignores the error it is given and returns ResultType.INSTANCE, so nothing is logged or rethrown
 * here.
 */
internal object ObserveErrorHandler : FunctionReference {

    override fun invoke(p1: Any?): Any? {
        return ResultType.INSTANCE
    }
}
