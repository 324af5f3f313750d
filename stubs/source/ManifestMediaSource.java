package source;

import java.io.IOException;

import loader.ParsingLoadJob;

import media.Playable;

/** Stand-in for a media player's manifest source (the player copy is not served here). */
public final class ManifestMediaSource {
    public final Object errorPolicy = new Object();
    public final EventDispatcher eventDispatcher = new EventDispatcher();
    public long timeOffsetMs;

    public void refresh(boolean scheduleRefresh) {
    }

    public void onLoadFailed(IOException error) {
    }

    public void handleCanceledLoad(ParsingLoadJob job) {
    }

    public static final class EventDispatcher {
        public void loadCompleted(Playable event, int dataType, int trackType, Object format, int reason,
                Object data, long startUs, long endUs) {
        }

        public void loadError(Playable event, int dataType, int trackType, Object format, int reason,
                Object data, long startUs, long endUs, IOException error, boolean canceled) {
        }
    }
}
