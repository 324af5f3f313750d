package q3;

/** Stand-in for an internal type of the event transport runtime (not served here); only passed on. */
public interface e_2 {
}
