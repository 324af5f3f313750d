package kotlin;

import kotlin.jvm.functions.Function0;

/**
 * The stdlib's lazy() under the alias name the callers use. The holder it returns is a T9.c_2
 * (T9.LazyHolder) made in the calling thread's class loader: Robolectric loads the classes of
 * package kotlin outside its sandbox, where a T9.c_2 would be another interface than the
 * callers'.
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static <R> R a(Function0<?> initializer) {
        Lazy<?> lazy = LazyKt.lazy(initializer);
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Class<?> holder;
        try {
            holder = Class.forName("T9.LazyHolder", true, loader != null ? loader : a_2.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            // A thread whose context loader does not see the app's classes: use this class's loader.
            holder = T9.LazyHolder.class;
        }
        try {
            return (R) holder.getConstructor(Lazy.class).newInstance(lazy);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
