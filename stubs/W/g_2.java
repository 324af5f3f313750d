package W;

/** Stand-in for a support library's accessibility node provider before API 26 (not served here). */
public class g_2 {
    public final Object owner;

    public g_2(Object owner) {
        this.owner = owner;
    }
}
