package reactive;

import operators.IterableObservable;

/** Obfuscated alias of RxJava's Observable factory: fromIterable. */
public final class DeferredValue {
    private DeferredValue() {
    }

    public static IterableObservable fromIterable(Iterable items) {
        // A null iterable is not rejected here, unlike RxJava's fromIterable, which throws.
        return new IterableObservable(items);
    }
}
