/*
 * Events are named by string. Parameters travel as key and value pairs.
 */
package i.am.com.affirmation.core.analytics;

import kotlin.Pair;

/**
 * The analytics events the app sends; AnalyticsImpl sends them to the analytics service.
 */
public interface Analytics {
    void logEvent(String event);

    void logEventWithParams(String event, Pair... pairs);

    /** An event with one parameter (the intro logs each choice this way). */
    default void logEventWithParam(String event, Pair param) {
        // The single pair is passed as a one-element varargs array.
        logEventWithParams(event, param);
    }
}
