/*
 * Both the argument and the result are plain Objects, so callers cast each themselves.
 */
package contracts;

/** A use case that takes one argument. */
public interface UseCase {
    Object invoke(Object param);
}
