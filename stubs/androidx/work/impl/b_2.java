package androidx.work.impl;

import android.content.Context;

import androidx.work.WorkManager;

/** Obfuscated alias of WorkManager's implementation: I is getInstance; the manager is handed on as {@link #manager}. */
public final class b_2 {
    public final WorkManager manager;

    private b_2(WorkManager manager) {
        this.manager = manager;
    }

    public static b_2 I(Context context) {
        return new b_2(WorkManager.getInstance(context));
    }
}
