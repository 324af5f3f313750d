/*
 * Maps a Category to its name; any other input throws ClassCastException.
 */
package i.am.com.affirmation.util.app

import functions.FunctionReference
import i.am.com.affirmation.domain.data.entity.category.Category

object CategoryNameMapper : FunctionReference {

    override fun invoke(p1: Any?): Any? {
        return (p1 as Category).name
    }
}
