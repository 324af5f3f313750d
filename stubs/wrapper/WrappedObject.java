package wrapper;

/** Stand-in for the Play services object wrapper (not served here); it is only passed on. */
public interface WrappedObject {
}
