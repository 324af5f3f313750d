package w4;

/** Stand-in for the consent SDK's internal provider contract (not served here): {@code a} supplies its object. */
public interface z_2 {
    Object a();
}
