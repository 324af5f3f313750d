package W;

/** Stand-in for a support library's accessibility node provider from API 26 (not served here). */
public class h_2 extends g_2 {
    public h_2(Object owner) {
        super(owner);
    }
}
