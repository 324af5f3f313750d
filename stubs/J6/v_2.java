package J6;

/** Stand-in for a Firebase sessions event (not served here); only passed on. */
public final class v_2 {
}
