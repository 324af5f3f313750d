package R5;

/** Stand-in for the analytics connector that the crash reporter logs through (not served here). */
public interface a_2 {
}
