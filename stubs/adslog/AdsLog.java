package adslog;

import adutil.AdLog;

/** The ads SDK logger stand-in (adutil.AdLog) under the name the web view signal role gives it. */
public final class AdsLog {
    public static void info(String message) {
        AdLog.info(message);
    }

    public static void error(String message, Throwable error) {
        AdLog.error(message, error);
    }
}
