package m3;

/** Stand-in for the event transport runtime's payload encoding (not served here): its name. */
public final class c_2 {
    public final String name;

    public c_2(String name) {
        this.name = name;
    }
}
