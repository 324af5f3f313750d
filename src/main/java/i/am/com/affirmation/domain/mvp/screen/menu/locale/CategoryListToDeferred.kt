/*
 * Turns an emitted list into a DeferredValue built from its elements; any input that is not a List
 * fails the cast.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.locale

import functions.UnaryFunction
import kotlin.jvm.internal.Lambda
import reactive.DeferredValue

internal object CategoryListToDeferred : Lambda<Any?>(1), UnaryFunction {
    override fun invoke(value: Any?): Any? {
        return DeferredValue.fromIterable(value as List<*>)
    }
}
