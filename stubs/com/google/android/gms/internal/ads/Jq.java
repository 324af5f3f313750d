package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public class Jq {
    public void d(boolean success) {
    }

    public Lq m() {
        return new Lq();
    }

    public void c(Throwable error) {
    }

    public void v(String message) {
    }

    public void b(Object responseId) {
    }

    public void I(Object responseInfo) {
    }

    public void h(Object error) {
    }
}
