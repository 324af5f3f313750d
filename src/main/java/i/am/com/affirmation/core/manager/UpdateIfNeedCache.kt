/*
 * Writes the merged widget to the cache only when something changed.
 */
package i.am.com.affirmation.core.manager

import io.reactivex.Single
import app.widget.model.AppWidget

internal class UpdateIfNeedCache(
    private val new: AppWidget,
    private val widget: AppWidget,
    private val isNew: Boolean,
    private val manager: WidgetManagerImpl
) : (Unit) -> Single<AppWidget> {
    override fun invoke(t: Unit): Single<AppWidget> {
        // An unchanged widget that is not new is emitted without a write; otherwise it is upserted
        // and the written widget, not the row id, is emitted.
        val s = if (new == widget && !isNew) {
            Single.just(new)
        } else {
            manager.cache
                .upsert(new)
                .map(ReturnNewWidget(new = new))
        }

        return s
    }

}
