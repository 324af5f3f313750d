package com.google.gson.internal;

/**
 * Stand-in for a schedule callback of the event transport runtime, merged under this name (the
 * runtime is not served here).
 */
public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    public void a(Exception error) {
    }
}
