package adutil;

/** Stand-in for the mobile ads SDK's utilities (the SDK is not served here). */
public final class AdUtilities {
}
