/*
 * Reads the ids of all AffirmationWidget instances from the manager.
 */
package i.am.com.affirmation.core.manager

import i.am.com.affirmation.broadcast_receiver.AffirmationWidget
import io.reactivex.Single

internal class WidgetIdsLookup(
    private val manager: WidgetManagerImpl
) : (Unit) -> Single<List<Int>> {
    override fun invoke(p1: Unit): Single<List<Int>> {
        // The ids are read when invoke runs, not on subscription, and the result is cast to
        // List<Int> unchecked.
        return Single.just(manager.getWidgetIds(AffirmationWidget::class) as List<Int>)
    }
}
