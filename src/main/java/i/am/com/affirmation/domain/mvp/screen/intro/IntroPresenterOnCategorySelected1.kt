/*
 * Maps a category to the name of its type's enum constant.
 */
package i.am.com.affirmation.domain.mvp.screen.intro

import i.am.com.affirmation.domain.data.entity.category.Category
import kotlin.jvm.internal.Lambda

internal class IntroPresenterOnCategorySelected1(arity: Int) : Lambda<String>(arity), Function1<Category, String> {

    override fun invoke(category: Category): String {
        return category.type.name
    }

    companion object {
        /**
         * A single stateless instance is reused by every caller.
         */
        @JvmField
        val INSTANCE = IntroPresenterOnCategorySelected1(1)
    }
}
