package ma;

/** Obfuscated alias of a boxed Float bound handed to the range helpers (d6.l0_2.m). */
public final class a_2 extends Number {
    /**
     * There is no equals or hashCode, so equal values compare unequal, unlike Float.
     */
    private final float value;

    public a_2(float value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        return (int) value;
    }

    @Override
    public long longValue() {
        return (long) value;
    }

    @Override
    public float floatValue() {
        return value;
    }

    @Override
    public double doubleValue() {
        return value;
    }
}
