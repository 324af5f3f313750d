/*
 * One-method contract that maps any object to the int it is ordered by.
 */
package sorting;

/** Gives the integer key an object is ordered by. */
public interface KeySelector {
    int select(Object item);
}
