package m3;

/** Stand-in for the event transport runtime's factory contract (not served here). */
public interface e_2 {
}
