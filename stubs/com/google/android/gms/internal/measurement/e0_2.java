package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the analytics service's measurement client (not served here). {@code f} runs a
 * queued task; logged events are kept in memory for this process and written to Logcat, nothing
 * is sent anywhere.
 */
public final class e0_2 {
    private final List<String> eventNames = new ArrayList<>();
    private final List<Bundle> eventParams = new ArrayList<>();

    public final void f(l0_2 task) {
        task.run();
    }

    final synchronized void record(String name, Bundle params) {
        eventNames.add(name);
        eventParams.add(params == null ? new Bundle() : new Bundle(params));
        Log.d("Analytics", "event " + name + (params == null ? "" : " " + params));
    }

    public final synchronized List<String> getEventNames() {
        return new ArrayList<>(eventNames);
    }

    public final synchronized List<Bundle> getEventParams() {
        return new ArrayList<>(eventParams);
    }
}
