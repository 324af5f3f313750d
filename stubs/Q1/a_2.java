package Q1;

/** Stand-in for a list adapter update operation (library-private): command, start, count. */
public final class a_2 {
    public final int a;
    public final int b;
    public final int c;

    public a_2(int command, int positionStart, int itemCount) {
        this.a = command;
        this.b = positionStart;
        this.c = itemCount;
    }
}
