/*
 * Decides whether a merged widget needs any work and, if so, cancels its alarm, stores it, reloads
 * its items and rebuilds its views.
 */
package i.am.com.affirmation.core.manager

import android.app.PendingIntent
import android.support.v4.media.session.b_2


import i.am.com.affirmation.domain.data.entity.AlarmEventType

import io.reactivex.Completable
import io.reactivex.Single
import app.widget.model.AppWidget
import app.widget.model.WidgetParams
import time.createCalendar

internal class UpdateIfNeedFlow(
    private val params: WidgetParams?,
    private val widget: AppWidget,
    private val manager: WidgetManagerImpl,
    private val isNew: Boolean
) : (AppWidget) -> Completable {
    override fun invoke(newVal: AppWidget): Completable {
        val event = AlarmEventType.Widget(newVal.id, createCalendar())

        // Nothing to do when the widget is unchanged and its alarm is still pending
        if (!isNew && newVal == widget) {
            // FLAG_NO_CREATE yields null when no matching alarm intent exists, and any exception
            // from the lookup is treated the same way, so the full update runs.
            var intent: PendingIntent? = null
            try {
                intent = manager.getPendingIntent(event, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
            } catch (e: Exception) {
            }
            if (intent != null) {
                // The early return needs all of these: not new, equal to the stored widget, an
                // existing alarm, and b_2.i returning false for the params flags.
                if (!b_2.i(params?.let { it.isUpdateAffirmation || it.isNeedUpdate })) {
                    return Completable.complete()
                }
            }
        }

        // onErrorReturn sits after the cache and item steps, so a failure there still falls back
        // to the widget id and the views are rebuilt; errors from the model lookup or rebuild are
        // logged and still fail the Completable.
        return Single.fromCallable { manager.cancel(event) }
            .flatMap { UpdateIfNeedCache(new = newVal, widget = widget, isNew = isNew, manager = manager)(it) }
            .flatMap { UpdateIfNeedParams(widget = widget, params = params, manager = manager, isNew = isNew)(it) }
            .onErrorReturn { newVal.id }
            .flatMap { LookupWidgetSingle(manager = manager)(it) }
            .flatMapCompletable { RebuildAppWidgetFromModel(manager = manager)(it) }
            .doOnError(LogUpdateIfNeedError(manager = manager))
    }

}
