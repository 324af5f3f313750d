package callbacks;

import java.util.Set;

import kotlin.jvm.functions.Function1;

/** Obfuscated alias of a Kotlin {@code (Set) -> Unit} listener: {@code onChanged(set)} is {@code invoke(set)}. */
public interface SelectionChangeCallback extends Function1<Set, Object> {
    default void onChanged(Set selected) {
        invoke(selected);
    }
}
