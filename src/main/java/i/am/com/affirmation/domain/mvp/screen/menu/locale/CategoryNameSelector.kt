/*
 * Returns the type field of the given Category; any input that is not a Category fails the cast
 * with ClassCastException.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.locale

import functions.UnaryFunction
import i.am.com.affirmation.domain.data.entity.category.Category
import kotlin.jvm.internal.Lambda

internal object CategoryNameSelector : Lambda<Any?>(1), UnaryFunction {
    override fun invoke(value: Any?): Any? {
        val category = value as Category
        return category.type
    }
}
