package app.support;

import android.content.Context;

import app.heartbeat.HeartbeatStore;

/** Stand-in for the app services' lazy provider (not served here): opens the named heartbeat store on first use. */
public final class LazyStore {
    private final Context context;
    private final String name;
    private HeartbeatStore store;

    public LazyStore(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public synchronized Object get() {
        if (store == null) {
            store = new HeartbeatStore(context, name);
        }
        return store;
    }
}
