package B4;

/** Stand-in for the analytics SDK's logger (not served here). */
public final class L_2 {
}
