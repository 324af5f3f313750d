/*
 * Each call returns a new GsonMapper, typed as Any.
 */
package i.am.com.affirmation.core

import i.am.com.affirmation.domain.data.mapper.GsonMapper

object MapperProvider : () -> Any
{
    override fun invoke(): Any
    {
        return GsonMapper()
    }
}
