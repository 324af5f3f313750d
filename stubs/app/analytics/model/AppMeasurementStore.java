package app.analytics.model;

import java.util.Collections;
import java.util.List;

/** Stand-in for the analytics SDK's local store (not served here): it holds no rows. */
public final class AppMeasurementStore {
    public List queryByAppId(String appId) {
        return Collections.emptyList();
    }
}
