package app.analytics.model;

/** Stand-in for the mobile ads SDK's clock (the SDK is not served here); it is only passed on. */
public interface Clock {
}
