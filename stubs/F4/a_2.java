package F4;

/** Stand-in for Play services' task continuation (not served here). */
public interface a_2 {
    Object r(n_2 task) throws Exception;
}
