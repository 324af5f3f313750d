package affirmation.cache;

import sorting.KeySelector;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

/**
 * A comparator implementation that, depending on its kind, delegates comparison logic
 * to a provided two-argument function or orders objects by an integer key in descending order.
 */
public final class ComparatorAdapter implements Comparator{
    /**
     * Selects which comparison is used: 0 and 1 use a {@link Function2},
     * any other value uses a {@link KeySelector}.
     */
    public final int kind;

    /**
     * The function or key selector used to compare two objects.
     */
    public final Object delegate;

    /**
     * Constructs a new comparator.
     *
     * @param kind the comparison kind.
     * @param delegate the object defining the comparison logic.
     */
    public ComparatorAdapter(final int kind, final Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Compares its two arguments for order. Returns a negative integer, zero, or a positive integer
     * as the first argument is less than, equal to, or greater than the second.
     */
    @Override
    public final int compare(final Object p0, final Object p1) {
        switch (kind) {
            case 0: {
                final Function2 tmp0 = (Function2) this.delegate;
                reflect.Intrinsics.checkNotNullParameter((Object) tmp0, "$tmp0");
                // The function must return a Number, whose int value is the ordering; any other
                // result throws ClassCastException. Kinds 0 and 1 behave the same.
                return ((Number) tmp0.invoke(p0, p1)).intValue();
            }
            case 1: {
                final Function2 tmp0 = (Function2) this.delegate;
                reflect.Intrinsics.checkNotNullParameter((Object) tmp0, "$tmp0");
                return ((Number) tmp0.invoke(p0, p1)).intValue();
            }
            default: {
                final KeySelector selector = (KeySelector) this.delegate;
                // Key order is reversed: with keys 3 for p0 and 5 for p1 the result is 2, so p0
                // sorts after p1.
                return selector.select(p1) - selector.select(p0);
            }
        }
    }
}
