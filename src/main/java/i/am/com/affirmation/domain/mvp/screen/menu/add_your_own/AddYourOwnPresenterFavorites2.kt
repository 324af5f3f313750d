package i.am.com.affirmation.domain.mvp.screen.menu.add_your_own

import i.am.com.affirmation.domain.data.local.cache.DiskCache

internal class AddYourOwnPresenterFavorites2(
    private val presenter: AddYourOwnPresenter
) : () -> Any? {
    /**
     * Returns the favorites cache, read from the local data on every call.
     */
    override fun invoke(): DiskCache {
        return presenter.data.local.domainRecordCache
    }
}
