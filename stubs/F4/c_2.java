package F4;

/** Stand-in for Play services' task failure listener (OnFailureListener; not served here). */
public interface c_2 {
    void v(Exception exception);
}
