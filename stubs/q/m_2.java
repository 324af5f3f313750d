package q;

/** Stand-in for a list-update callback contract of a support library (not served here). */
public interface m_2 {
}
