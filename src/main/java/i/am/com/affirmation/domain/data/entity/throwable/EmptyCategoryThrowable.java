/*
 * Concrete category failure inheriting the fixed message, adding no state.
 */
package i.am.com.affirmation.domain.data.entity.throwable;

public final class EmptyCategoryThrowable extends CategoryException {
}
