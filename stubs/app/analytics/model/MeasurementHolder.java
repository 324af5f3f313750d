package app.analytics.model;

import java.util.Collections;
import java.util.List;

/** Stand-in for the analytics SDK's service holder (not served here): a service without data. */
public final class MeasurementHolder {
    public final Service service = new Service();

    public static final class Service {
        public final AppMeasurementStore store = new AppMeasurementStore();

        public void checkReady() {
        }

        public List loadForApp(String appId) {
            return Collections.emptyList();
        }
    }
}
