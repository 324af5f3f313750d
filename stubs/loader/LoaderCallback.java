package loader;

import java.io.IOException;

import loading.LoadErrorAction;

/** Stand-in for a media player's loader callback (the player copy is not served here). */
public interface LoaderCallback {
    void onLoadCompleted(LoadJob loader, long loadTime, long elapsedLoadTime);

    void onLoadCanceled(LoadJob loader, long loadTime, long elapsedLoadTime, boolean released);

    LoadErrorAction onLoadError(LoadJob loader, IOException error, int errorCount);
}
