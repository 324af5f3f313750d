package ma;

/** Obfuscated alias of Kotlin's IntProgression (first, last, step), as the range helpers take it. */
public final class d_2 {
    public final int first;
    public final int last;
    public final int step;

    /**
     * Stored as given, whereas Kotlin's IntProgression rejects a step of 0 and adjusts last.
     */
    public d_2(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
