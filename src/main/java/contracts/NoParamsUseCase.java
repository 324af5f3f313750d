/*
 * invoke returns a plain Object, so callers cast the result themselves.
 */
package contracts;

/** A use case that takes no argument. */
public interface NoParamsUseCase {
    Object invoke();
}
