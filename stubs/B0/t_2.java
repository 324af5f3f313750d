package B0;

/** Stand-in for the event transport runtime's payload transformer (not served here). */
public final class t_2 {
    public final int kind;
    public final Object owner;

    public t_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
