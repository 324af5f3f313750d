package app.network

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.utils.taskexecutor.TaskExecutor

/**
 * Stand-in for WorkManager's broadcast-driven constraint tracker base under the member names
 * NetworkStatusTracker overrides (the served base names them otherwise): holds the app context
 * and the last network state.
 */
abstract class BaseNetworkTracker(context: Context, val taskExecutor: TaskExecutor) {
    val appContext: Context = context.applicationContext

    var state: NetworkState? = null
        private set

    abstract fun getCurrentState(): NetworkState

    abstract fun getIntentFilter(): IntentFilter

    abstract fun onReceive(intent: Intent)

    fun updateState(newState: NetworkState) {
        // Only stores the new state, unlike WorkManager's tracker, which also notifies its
        // listeners when the state changes.
        state = newState
    }
}
