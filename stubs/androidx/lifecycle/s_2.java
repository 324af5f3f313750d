package androidx.lifecycle;

/** Obfuscated alias of {@link LifecycleOwner}, the owner the shrunk observer callbacks ({@link e_2}) receive. */
public interface s_2 extends LifecycleOwner {
    static s_2 of(LifecycleOwner owner) {
        return owner instanceof s_2 ? (s_2) owner : owner::getLifecycle;
    }
}
