/*
 * Reschedules after boot, a clock or timezone change, an app update, or a change in the
 * exact-alarm permission. It refreshes all reminders, then runs the core manager's check, in that
 * order. The work runs inside a goAsync window, so the broadcast stays open until the chain ends.
 * Errors are logged and still finish the pending result. If the manager value is null, nothing
 * runs.
 */
package i.am.com.affirmation.broadcast_receiver

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import i.am.com.affirmation.domain.component.ComponentProvider
import app.widget2.ManagerFactory
import io.reactivex.rxkotlin.subscribeBy

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action is ignored.
        when (intent?.action) {
            Intent.ACTION_BOOT_COMPLETED,
            Intent.ACTION_TIMEZONE_CHANGED, Intent.ACTION_TIME_CHANGED, Intent.ACTION_MY_PACKAGE_REPLACED,
            AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED -> (ComponentProvider.instance.manager.value as ManagerFactory?)?.run {
                // Keeps the broadcast alive until rescheduling has finished
                goAsync().let { finish ->
                    createReminderManager()
                        .updateAll()
                        .andThen(createCoreManager().check())
                        .doOnError {
                            // After logging, the error still reaches onError, which finishes the
                            // pending broadcast, so it is never left open.
                            ComponentProvider.instance.crashlytics.logError(TAG, it)
                        }
                        .subscribeBy(
                            onComplete = finish::finish,
                            onError = {
                                finish.finish()
                            }
                        )
                }
            }
            else -> Unit
        }
    }

    private companion object {
        private const val TAG = "BootReceiver"
    }
}
