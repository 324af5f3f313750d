package T9;

import kotlin.Unit;

/** Obfuscated alias of Kotlin's {@link Unit}. */
public final class h_2 {
    public static final Unit a = Unit.INSTANCE;

    private h_2() {
    }
}
