package adutil;

/** Stand-in for the mobile ads SDK's runtime registry (the SDK is not served here). */
public final class AdRuntime {
    public static final AdUtilities utilities = new AdUtilities();
}
