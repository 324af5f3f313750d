package common;

/** Stand-in for Play services' Preconditions.checkNotNull (not served here); hands on to {@link checks.Checks}. */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        return checks.Checks.checkNotNull(value);
    }
}
