/*
 * Tracks connectivity by reading the network state from ConnectivityManager and refreshing it on
 * each connectivity-change broadcast. getIntentFilter names the single action that onReceive acts
 * on. onReceive logs the broadcast and passes a freshly read state to updateState, while
 * getCurrentState reads the same state on demand.
 */
package app.network

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import i2.q_2
import r2.l_2

class NetworkStatusTracker(
    context: Context,
    networkStatusTracker: l_2
) : BaseNetworkTracker(context, networkStatusTracker) {
    val connectivityManager =
        appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun getCurrentState() = NetworkStatusHelper.getNetworkState(connectivityManager)

    override fun getIntentFilter() = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

    override fun onReceive(intent: Intent) {
        // Any other action is ignored, so a wider filter would not cause extra updates.
        if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
            q_2.e().a(
                NetworkStatusHelper.TAG,
                "Network broadcast received"
            )
            updateState(
                NetworkStatusHelper.getNetworkState(
                    connectivityManager
                )
            )
        }
    }
}
