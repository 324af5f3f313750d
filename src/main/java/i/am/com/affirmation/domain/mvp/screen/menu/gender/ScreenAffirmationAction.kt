/*
 * Wraps the local screenAffirmationCache in a new CacheDelegate on every call.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.gender

import affirmation.cache.CacheDelegate

class ScreenAffirmationAction(val p: GenderPresenter) : Function0<CacheDelegate> {
    override fun invoke(): CacheDelegate {
        return CacheDelegate(p.data.local.screenAffirmationCache)
    }
}
