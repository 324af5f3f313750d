/*
 * Groups seven ints, an int array and a Guava ImmutableList in public final fields, set once by
 * the constructor and read directly by callers.
 */
package app.data;

import com.google.common.collect.ImmutableList;

/** Immutable holder of integer values, an int array and a list, set once in the constructor. */
public final class ReminderInsertionAdapter {
    public final int firstValue;
    public final int[] values;
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;
    public final int fifthValue;
    public final int sixthValue;
    public final ImmutableList items;

    /**
     * Argument order differs from field order: secondValue comes second and the int array third.
     */
    public ReminderInsertionAdapter(int firstValue, int secondValue, int[] values, int thirdValue, int fourthValue, int fifthValue, int sixthValue, ImmutableList items) {
        this.firstValue = firstValue;
        // The array is stored uncopied, so writes to it elsewhere show through here.
        this.values = values;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.items = items;
    }
}
