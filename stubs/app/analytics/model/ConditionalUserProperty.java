package app.analytics.model;

/** Stand-in for the analytics SDK's conditional user property (not served here): a value. */
public final class ConditionalUserProperty {
    public String appId;
    public String consentString;
}
