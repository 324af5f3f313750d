/*
 * Builds a new CacheDelegate around the screen affirmation cache from the presenter's local data
 * on each call.
 */
package i.am.com.affirmation.domain.mvp.screen.intro

import affirmation.cache.CacheDelegate
import kotlin.jvm.internal.Lambda

internal class IntroPresenterScreenAffirmation2(
    private val presenter: IntroPresenter
) : Lambda<CacheDelegate>(0), Function0<CacheDelegate> {

    override fun invoke(): CacheDelegate {
        return CacheDelegate(presenter.getData().getLocal().getScreenAffirmationCache())
    }
}
