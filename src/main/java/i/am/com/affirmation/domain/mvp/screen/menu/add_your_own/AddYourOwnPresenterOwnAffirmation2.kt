/*
 * Builds a new UserAffirmationCacheImpl on each call, wrapping the own-affirmation DAO taken from
 * the presenter's database; another database type fails the AppDatabase_Impl cast.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.add_your_own

import i.am.com.affirmation.core.data.local.db.AppDatabase_Impl
import i.am.com.affirmation.domain.data.local.cache.UserAffirmationCacheImpl

internal class AddYourOwnPresenterOwnAffirmation2(
    private val presenter: AddYourOwnPresenter
) : () -> Any? {
    override fun invoke(): UserAffirmationCacheImpl {
        return UserAffirmationCacheImpl(
                (presenter.data.local.database as AppDatabase_Impl).ownAffirmationDao
        )
    }
}
