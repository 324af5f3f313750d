package w4;

/** Stand-in for a drawable constant-state contract of a support library (not served here). */
public interface A_2 {
    Object a();
}
