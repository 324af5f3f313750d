package i.am.com.affirmation.billing.google

import w9.h_2

internal object AcknowledgeLambda2 : (Any?) -> Any {
    /**
     * Any input that is not a List fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Any = h_2.c(p1 as List<*>)
}
