package i.am.com.affirmation.billing.google

import I9.m_2
import app.billing.d_2

internal object AcknowledgeLambda3 : (Any?) -> Any {
    /**
     * Any input that is not a Throwable fails with ClassCastException.
     */
    override fun invoke(p1: Any?): Any = m_2(d_2(p1 as Throwable))
}
