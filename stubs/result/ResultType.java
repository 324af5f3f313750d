package result;

import kotlin.Unit;

/** Obfuscated alias of Kotlin's {@link Unit}: {@code INSTANCE} is {@code Unit.INSTANCE}. */
public final class ResultType {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private ResultType() {
    }
}
