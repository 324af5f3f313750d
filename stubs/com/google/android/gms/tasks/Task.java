package com.google.android.gms.tasks;

/**
 * Sign-in stand-in (Google Play services cannot be had here): a finished task, successful when it
 * holds a result.
 */
public final class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return result != null;
    }
}
