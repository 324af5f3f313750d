package i.am.com.affirmation.core.analytics;

import kotlin.Pair;

/**
 * The analytics events the app sends; AnalyticsImpl sends them to the analytics service.
 */
public interface Analytics {
    void logEvent(String event);

    void logEventWithParams(String event, Pair... pairs);
}
