package crashreports;

/** Stand-in for the crash reporter's settings fetch (not served here): there is no server. */
public final class SettingsFetcher {
    public static Object fetch(SettingsFetcher fetcher, com.google.firebase.crashlytics.internal.settings.a_2 settings) {
        return null;
    }
}
