package w4;

/** Stand-in for a support library drawable whose state a merged factory copies (not served here). */
public class b_2 {
    public Object e;
}
