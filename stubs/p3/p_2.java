package p3;

/** Stand-in for the event transport runtime's scheduler class (not served here); names a logger. */
public final class p_2 {
}
