package w4;

/** Stand-in for a support library drawable built from a copied state (not served here). */
public class c_2 {
    public final b_2 state;

    public c_2(b_2 state) {
        this.state = state;
    }
}
