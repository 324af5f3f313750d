package loader;

import java.io.IOException;

import loadaction.RetryDecision;

/** Stand-in for a media player's loader callback (the player copy is not served here). */
public interface LoadCallback {
    void handleCompletion(LoadTask task, long elapsedRealtimeMs, long loadDurationMs);

    void onFinished(LoadTask task, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    RetryDecision onErrorResult(LoadTask task, IOException error, int errorCount);
}
