package validation;

import com.google.common.base.Preconditions;

/** Alias of Guava's {@link Preconditions#checkArgument(boolean, String, Object...)}. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkArgument(boolean expression, String template, Object... args) {
        Preconditions.checkArgument(expression, template, args);
    }
}
