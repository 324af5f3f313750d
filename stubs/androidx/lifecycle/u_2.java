package androidx.lifecycle;

/**
 * Obfuscated alias of a {@link LifecycleRegistry}, over the lifecycle of an activity or fragment:
 * a is addObserver and c is the current state, kept up to date as the lifecycle moves.
 */
public final class u_2 {
    private final Lifecycle lifecycle;
    public Lifecycle.State c;

    public u_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.c = lifecycle.getCurrentState();
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> c = event.getTargetState());
    }

    public void a(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }
}
