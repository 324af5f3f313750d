/*
 * Passes every measurement API call straight to the wrapped implementation and returns its results
 * unchanged. It adds no checks, threading or copying of its own. Callers hold this object, and
 * each call runs on whichever implementation was given to the constructor.
 */
package app.measurement;

import app.analytics.model.AppMeasurementApi;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class ForwardingAppMeasurement extends BaseAppMeasurement {
    /**
     * Set once in the constructor and not checked for null, so a null delegate fails only when a
     * method is first called.
     */
    public final AppMeasurementApi delegate;

    public ForwardingAppMeasurement(AppMeasurementApi api) {
        this.delegate = api;
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final void applyBundle(Bundle bundle) {
        this.delegate.applyBundle(bundle);
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final void clearProperty(String first, String second, Bundle bundle) {
        this.delegate.clearProperty(first, second, bundle);
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final List getConditionalUserProperties(String first, String second) {
        // The returned list is the delegate's own object, so any copying or empty-result handling
        // comes from the delegate.
        return this.delegate.getConditionalUserProperties(first, second);
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final Map getUserProperties(String first, String second, boolean includeInternal) {
        // Likewise returns whatever map the delegate produces, without wrapping or copying it.
        return this.delegate.getUserProperties(first, second, includeInternal);
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final void logEvent(String first, String second, Bundle bundle) {
        this.delegate.logEvent(first, second, bundle);
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final long generateId() {
        // Each call goes to the delegate; nothing is cached here.
        return this.delegate.generateId();
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final String getCurrentClassName() {
        return this.delegate.getCurrentClassName();
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final String getAppId() {
        return this.delegate.getAppId();
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final String getCurrentName() {
        return this.delegate.getCurrentName();
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final String getInstanceId() {
        return this.delegate.getInstanceId();
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final int getMaxUserProperties(String name) {
        return this.delegate.getMaxUserProperties(name);
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final void beginExposure(String name) {
        this.delegate.beginExposure(name);
    }

    @Override // app.analytics.model.AppMeasurementApi
    public final void endExposure(String name) {
        this.delegate.endExposure(name);
    }
}
