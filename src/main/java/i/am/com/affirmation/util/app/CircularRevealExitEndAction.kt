/*
 * Discards whatever it receives, invokes the supplied end action and returns Unit.
 */
package i.am.com.affirmation.util.app

import functions.ActionFunction
import functions.FunctionReference

class CircularRevealExitEndAction(private val onEnd: ActionFunction) : FunctionReference {

    override fun invoke(item: Any?): Any? {
        onEnd.invoke()
        return Unit
    }
}
