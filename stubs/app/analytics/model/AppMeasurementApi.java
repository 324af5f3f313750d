package app.analytics.model;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/** Stand-in for the analytics service's internal measurement interface (the members its wrappers forward). */
public interface AppMeasurementApi {
    void applyBundle(Bundle bundle);

    void clearProperty(String first, String second, Bundle bundle);

    List getConditionalUserProperties(String first, String second);

    Map getUserProperties(String first, String second, boolean includeInternal);

    void logEvent(String first, String second, Bundle bundle);

    long generateId();

    String getCurrentClassName();

    String getAppId();

    String getCurrentName();

    String getInstanceId();

    int getMaxUserProperties(String name);

    void beginExposure(String name);

    void endExposure(String name);
}
