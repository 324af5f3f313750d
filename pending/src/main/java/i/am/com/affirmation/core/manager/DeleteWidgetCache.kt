package i.am.com.affirmation.core.manager

import io.reactivex.Single

/**
 * Deletes the messages stored for this widget, with the id widened to Long.
 */
internal class DeleteWidgetCache(
    private val manager: WidgetManagerImpl
) : (Int) -> Single<Int> {
    override fun invoke(id: Int): Single<Int> {
        return manager.widgetHelper.messagesDao.deleteByWidgetId(id.toLong())
    }
}
