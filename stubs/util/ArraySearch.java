package util;

/** Stand-in for a media player's array search helper (the player copy is not served here). */
public final class ArraySearch {
    /**
     * Index of the first element at or above value (or above it when inclusive is false and the
     * value is present), array.length when there is none. The array is sorted ascending.
     */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            return ~index;
        }
        while (index < array.length && array[index] == value) {
            index++;
        }
        return inclusive && index > 0 && array[index - 1] == value ? index - 1 : index;
    }
}
