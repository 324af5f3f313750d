package mapper

import i.am.com.affirmation.domain.data.entity.enums.CategoryType

/**
 * The category sets the affirmation cache is filled from.
 */
object CategoryTypeMapper {
    /** One chosen category fills the feed with its own affirmations. */
    @JvmStatic
    fun map(type: CategoryType): Set<CategoryType> = setOf(type)

    /** The categories chosen together (the intro's picks) fill the feed from all of them. */
    @JvmStatic
    fun map(types: Set<*>): Set<CategoryType> = types.filterIsInstance<CategoryType>().toSet()
}
