/*
 * Common abstract base for the measurement API implementations; it adds no members.
 */
package app.measurement;

import app.analytics.model.AppMeasurementApi;

public abstract class BaseAppMeasurement implements AppMeasurementApi {
}
