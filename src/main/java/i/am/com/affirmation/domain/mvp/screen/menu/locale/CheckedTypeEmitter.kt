/*
 * Maps a checked state to the category type it was built with: true yields that type, and false
 * throws IllegalArgumentException, so the caller receives an error instead of a type.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.locale

import functions.UnaryFunction
import i.am.com.affirmation.domain.data.entity.enums.CategoryType
import kotlin.jvm.internal.Lambda

internal class CheckedTypeEmitter(private val type: CategoryType) : Lambda<Any?>(1), UnaryFunction {
    override fun invoke(value: Any?): Any? {
        val checked = value as Boolean
        if (!checked) {
            throw IllegalArgumentException()
        }
        return type
    }
}
