package ads;

/** Stand-in for the mobile ads SDK's native-ad load error (the SDK is not served here). */
public final class AdErrorInfo {
    public final int code;

    public AdErrorInfo(int code) {
        this.code = code;
    }
}
