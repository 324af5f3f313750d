package u6;

/** Stand-in for a component provider of the Firebase runtime (not served here). */
public interface b_2 {
    Object get();
}
