package adsutil;

/** The ads SDK logger stand-in (adutil.AdLog) under the name the native-ad role gives it. */
public final class AdLog {
    public static void debug(String message, Throwable error) {
        adutil.AdLog.debug(message, error);
    }
}
