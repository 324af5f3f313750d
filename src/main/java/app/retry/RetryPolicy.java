/*
 * Tracks failed requests and decides when the next one may be sent. onResponse records each
 * status, counting failures and setting nextRetryTime, and canRetry allows a request when there
 * are no failures or that time has passed.
 */
package app.retry;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import config.Settings;

import remote.Backoff;

public final class RetryPolicy {
    public final Backoff helper;

    public int failureCount;

    public long nextRetryTime;

    public static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24);

    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public RetryPolicy() {
        // Settings and Backoff are created on first use and then shared by every RetryPolicy.
        if (Settings.instance == null) {
            // Reading the pattern loads the Backoff class before the settings are created
            Pattern pattern = Backoff.pattern;
            Settings.instance = new Settings();
        }
        Settings settings = Settings.instance;
        if (Backoff.instance == null) {
            Backoff.instance = new Backoff(settings);
        }
        this.helper = Backoff.instance;
    }

    public synchronized boolean canRetry() {
        if (this.failureCount != 0) {
            this.helper.settings.getClass();
            if (System.currentTimeMillis() <= this.nextRetryTime) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the counter is cleared; a stale nextRetryTime has no effect because canRetry reads it
     * only while failureCount is non-zero.
     */
    public synchronized void reset() {
        this.failureCount = 0;
    }

    // Success, 401 and 404 clear the backoff; any other status pushes the next allowed request back
    public synchronized void onResponse(int statusCode) {
        if ((statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404) {
            reset();
        } else {
            this.failureCount++;
            // Other failures, such as 400, 403 or 3xx, wait a full day. The counter is raised
            // first, so the first failure already uses 2^1.
            long delay = (statusCode == 429 || (statusCode >= 500 && statusCode < 600)) ? computeDelay(statusCode) : ONE_DAY_MILLIS;
            this.helper.settings.getClass();
            this.nextRetryTime = System.currentTimeMillis() + delay;
        }
    }

    // Rate-limit and server errors back off exponentially with random jitter, capped at MAX_BACKOFF_MILLIS
    public synchronized long computeDelay(int statusCode) {
        // Delay in milliseconds: 2^failureCount plus 0 to 999 of jitter. For example, failureCount
        // 3 gives 8 to 1007, and the cap is reached from failureCount 21, since 2^21 is 2,097,152.
        return (statusCode == 429 || (statusCode >= 500 && statusCode < 600)) ? (long) Math.min(Math.pow(2.0D, this.failureCount) + (long)(Math.random() * 1000.0D),  MAX_BACKOFF_MILLIS) : ONE_DAY_MILLIS;
    }
}
