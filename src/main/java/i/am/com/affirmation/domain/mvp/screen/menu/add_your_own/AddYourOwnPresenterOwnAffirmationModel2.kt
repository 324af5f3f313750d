/*
 * Creates a fresh DatabaseViewDiskCache per call over ownAffirmationModelDao, reached by casting
 * the presenter's database to AppDatabase_Impl; another database type fails the cast.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.add_your_own

import i.am.com.affirmation.core.data.local.db.AppDatabase_Impl
import i.am.com.affirmation.domain.data.local.cache.DatabaseViewDiskCache

internal class AddYourOwnPresenterOwnAffirmationModel2(
    private val presenter: AddYourOwnPresenter
) : () -> Any? {
    override fun invoke(): DatabaseViewDiskCache {
        return DatabaseViewDiskCache((presenter.data.local.database as AppDatabase_Impl).ownAffirmationModelDao)
    }
}
