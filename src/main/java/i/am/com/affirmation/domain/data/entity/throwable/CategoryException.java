/*
 * Abstract base for category failures, each carrying one fixed message held both in a field and in
 * the superclass.
 */
package i.am.com.affirmation.domain.data.entity.throwable;

public abstract class CategoryException extends Exception {
    private final String message = "category list cannot be empty";

    public final String getMessage() {
        return this.message;
    }

    public CategoryException() {
        super("category list cannot be empty", null);
    }
}
