package app.data;

import android.util.Log;

import java.io.IOException;

/**
 * Stand-in for a media player's manifest source that syncs its clock with the server (the player
 * copy is not served here): it keeps the offset it is given and logs a failed sync.
 */
public class ManifestSource {
    public long timeOffsetMs;
    public boolean refreshed;

    public void refresh(boolean scheduled) {
        refreshed = true;
    }

    public void onTimeSyncFailed(IOException error) {
        Log.e("ManifestSource", "Failed to resolve time offset.", error);
        refresh(true);
    }
}
