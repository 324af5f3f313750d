/*
 * Second concrete category failure, the same in content as its sibling.
 */
package i.am.com.affirmation.domain.data.entity.throwable;

public final class ListCategoriesEmptyThrowable extends CategoryException {
}
