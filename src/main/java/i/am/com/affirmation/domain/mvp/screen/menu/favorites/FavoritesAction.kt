/*
 * Returns the presenter's data.local.domainRecordCache on every invoke, uncached.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.favorites

class FavoritesAction(val p: FavoritesPresenter) : Function0<Any> {
    override fun invoke(): Any {
        return p.data.local.domainRecordCache
    }
}
