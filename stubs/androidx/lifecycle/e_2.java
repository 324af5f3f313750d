package androidx.lifecycle;

/**
 * Obfuscated alias of {@link DefaultLifecycleObserver}: b, d and h are onCreate, onResume and
 * onPause; each callback hands the owner on as an {@link s_2}.
 */
public interface e_2 extends DefaultLifecycleObserver {
    /**
     * Unlike DefaultLifecycleObserver, whose callbacks all default to empty bodies, these six are
     * abstract, so every implementer must define each one.
     */
    void b(s_2 owner);

    void d(s_2 owner);

    void h(s_2 owner);

    void onStart(s_2 owner);

    void onStop(s_2 owner);

    void onDestroy(s_2 owner);

    @Override
    default void onCreate(LifecycleOwner owner) {
        b(s_2.of(owner));
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        onStart(s_2.of(owner));
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        d(s_2.of(owner));
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        h(s_2.of(owner));
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        onStop(s_2.of(owner));
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        onDestroy(s_2.of(owner));
    }
}
