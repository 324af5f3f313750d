package ads;

/** Stand-in for the mobile ads SDK's internal load error (the SDK is not served here). */
public final class AdError {
    public final int code;

    public AdError(int code) {
        this.code = code;
    }
}
