package androidx.work.impl.utils;

import androidx.work.impl.b_2;

/** Obfuscated alias of WorkManager's cancel-work runnables: c cancels all the app's work. */
public final class a_2 {
    private a_2() {
    }

    public static void c(b_2 workManager) {
        workManager.manager.cancelAllWork();
    }
}
