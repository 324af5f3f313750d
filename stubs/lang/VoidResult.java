package lang;

import kotlin.Unit;

/** Obfuscated alias of {@link kotlin.Unit}: INSTANCE is Unit's one value. */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
