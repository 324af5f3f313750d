package W;

/** Stand-in for a support library's accessibility node info (not served here). */
public final class f_2 {
}
