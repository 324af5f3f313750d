package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the mobile ads SDK's adapter initialization status (not served here), with only the members the app names.
 */
public final class AdapterStatus {
    public enum State {
        NOT_READY, READY
    }

    private final State state;

    public AdapterStatus(State state) {
        this.state = state;
    }

    public State getInitializationState() {
        return state;
    }
}
