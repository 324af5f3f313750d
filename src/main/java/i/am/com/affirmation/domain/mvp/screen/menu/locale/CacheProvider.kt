/*
 * Builds a new AffirmationCache around the presenter's local screen affirmation cache on every
 * call, so each caller gets its own wrapper.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.locale

import affirmations.AffirmationCache
import functions.ActionFunction
import kotlin.jvm.internal.Lambda

internal class CacheProvider(private val presenter: LocalePresenter) : Lambda<Any?>(0), ActionFunction {
    override fun invoke(): Any? {
        val cache = presenter.data.local.screenAffirmationCache
        return AffirmationCache(cache)
    }
}
