package F4;

/** Stand-in for Play services' task as a continuation sees it (not served here). */
public final class n_2 {
}
