package F4;

/** Stand-in for Play services' task completion listener (OnCompleteListener; not served here). */
public interface d_2 {
    void o(n_2 task);
}
