package kotlin;

import kotlin.jvm.functions.Function0;

/** Obfuscated alias of the Kotlin stdlib's {@code lazy(initializer)}; hands on to {@link LazyKt}. */
public final class a_2 {
    private a_2() {
    }

    public static <T> T9.c_2<T> a(Function0<? extends T> initializer) {
        Lazy<? extends T> lazy = LazyKt.lazy(initializer);
        return new T9.c_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
