/*
 * Each call returns a new AppSchedulers, typed as Any.
 */
package i.am.com.affirmation.core

import schedulers.AppSchedulers

object SchedulersProvider : () -> Any
{
    override fun invoke(): Any
    {
        return AppSchedulers()
    }
}
