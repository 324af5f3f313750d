package remote;

import java.util.regex.Pattern;

import config.Settings;

/** Stand-in for the installations service's request helper (not served here): one shared instance over the shared settings. */
public final class Backoff {
    public static final Pattern pattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static Backoff instance;
    public final Settings settings;

    public Backoff(Settings settings) {
        this.settings = settings;
    }
}
