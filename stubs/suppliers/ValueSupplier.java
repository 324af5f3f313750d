package suppliers;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/** Obfuscated alias of RxJava's Functions.equalsWith (kind 4): true for values equal to the given one. */
public final class ValueSupplier implements Predicate<Object> {
    private final Object value;

    public ValueSupplier(int kind, Object value) {
        this.value = value;
    }

    @Override
    public boolean test(Object other) {
        return Intrinsics.areEqual(other, value);
    }
}
