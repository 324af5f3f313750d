/*
 * Runs the manager's upsert for one widget id with the params given to the constructor.
 */
package i.am.com.affirmation.core.manager

import io.reactivex.Completable
import app.widget.model.WidgetParams

internal class UpdateWidgetById(
    private val manager: WidgetManagerImpl,
    private val params: WidgetParams?
) : (Int) -> Completable {
    override fun invoke(id: Int): Completable {
        return manager.upsert(id, params)
    }
}
