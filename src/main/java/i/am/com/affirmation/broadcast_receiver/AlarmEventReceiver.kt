/*
 * Handles an alarm broadcast by holding a partial wake lock while it reads an AlarmEventType extra
 * and runs the matching Rx Completable on the io scheduler. Widget events ask the core manager for
 * the next message for the event's id. Reminder events fetch the next reminder for the id and hand
 * it to ReminderNotifier. The lock is released when that chain completes or errors, or at once
 * when the intent's action does not match. Failures from release are logged, not thrown.
 */
package i.am.com.affirmation.broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.entity.AlarmEventType
import app.widget2.ManagerFactory
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import app.notify.model.Notify
import notifications.ReminderNotifier

class AlarmEventReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context leaves no PowerManager to ask, so the receiver returns without doing
        // anything.
        val lock = context?.let {
            (it.getSystemService(Context.POWER_SERVICE) as PowerManager).run {
                newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "affirmation:alarm_event")
            }
        } ?: return
        lock.apply {
            // With reference counting off, a single release frees the lock however often it was
            // acquired.
            setReferenceCounted(false)
            // Times out after 10 seconds if it is never released
            acquire(10_000)
        }
        if (intent != null && intent.action == ACTION) {
            // Any exception while reading the extra gives null, which falls to the else branch and
            // simply completes.
            val type = try {
                if (intent.hasExtra(EXTRA_ALARM_EVENT_TYPE)) {
                    // API 33 and up use the typed getSerializableExtra; older versions use the
                    // untyped call, and as? turns a value of the wrong type into null.
                    when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        false -> intent.getSerializableExtra(EXTRA_ALARM_EVENT_TYPE)
                        else -> intent.getSerializableExtra(EXTRA_ALARM_EVENT_TYPE, AlarmEventType::class.java)
                    } as? AlarmEventType
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
            // Every branch yields a Completable, so the single subscription below releases the
            // lock for widget, reminder and unknown events alike.
            when (type) {
                is AlarmEventType.Widget -> {
                    (getComponent().manager.value as ManagerFactory)
                        .createCoreManager()
                        .nextMessage(type.id)
                        .doOnError {
                            getLogger().logError("widgets_receiver", it)
                        }
                }
                is AlarmEventType.Reminders -> {
                    (getComponent().manager.value as ManagerFactory)
                        .createReminderManager()
                        .next(type.id)
                        .observeOn(getComponent().schedulers.io)
                        .flatMapCompletable {
                            // ReminderNotifier serves as the completable's action, built from this
                            // receiver, the context and the emitted value cast to Notify.
                            Completable.fromAction(
                                ReminderNotifier(this, context, it as Notify)
                            )
                        }
                        .doOnError {
                            getLogger().logError("reminder_receiver", it)
                        }
                }
                else -> Completable.complete()
            }
                .subscribeOn(getComponent().schedulers.io)
                .subscribeBy(
                    onComplete = {
                        lock.releaseLock()
                    },
                    onError = {
                        lock.releaseLock()
                    }
                )
        } else {
            // Intents with a missing or different action still release the lock taken above.
            lock.releaseLock()
        }
    }

    private fun getComponent() = ComponentProvider.instance

    private fun getLogger() = ComponentProvider.instance.crashlytics

    /**
     * Release errors are logged under TAG, so they do not escape from the Rx callbacks or from
     * onReceive.
     */
    private fun PowerManager.WakeLock.releaseLock() {
        try {
            this.release()
        } catch (e: Throwable) {
            getLogger().logError(TAG, e)
        }
    }

    private companion object {
        private const val TAG = "AlarmEventReceiver"
        /**
         * Only intents whose action equals this string are handled; all others just release the
         * lock.
         */
        private const val ACTION = "i.am.com.affirmation.broadcast_receiver.AlarmEventReceiver"
        private const val EXTRA_ALARM_EVENT_TYPE = "EXTRA_ALARM_EVENT_TYPE"
    }
}
