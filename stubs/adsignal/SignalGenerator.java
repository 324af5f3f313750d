package adsignal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the mobile ads SDK's web view signal generator (the SDK is not served here): it
 * counts initialisation attempts; without the SDK there is nothing to retry.
 */
public final class SignalGenerator {
    public Object eventContext;
    public final AtomicInteger initAttempts = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();

    public void retryInitialization() {
    }
}
