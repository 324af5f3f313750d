package app.network;

import android.net.ConnectivityManager;

import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;

/** Hands on to WorkManager's reading of the active network's state and its tracker's log tag. */
public final class NetworkStatusHelper {
    public static final String TAG = Logger.tagWithPrefix("NetworkStateTracker");

    private NetworkStatusHelper() {
    }

    public static NetworkState getNetworkState(ConnectivityManager connectivityManager) {
        return NetworkStateTrackerKt.getActiveNetworkState(connectivityManager, false);
    }
}
