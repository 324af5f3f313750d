/*
 * Runs the manager's upsert for one widget id with no params.
 */
package i.am.com.affirmation.core.manager

import io.reactivex.Completable

internal class UpsertByIdFunction(
    private val manager: WidgetManagerImpl
) : (Int) -> Completable {
    override fun invoke(id: Int): Completable {
        return manager.upsert(id, null)
    }
}
