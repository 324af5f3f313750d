package viewcompat;

/** Stand-in for a support library's content info wrapper (not served here): the wrapped value. */
public final class ContentInfoWrapper {
    public final Object compat;

    public ContentInfoWrapper(Object compat) {
        this.compat = compat;
    }
}
