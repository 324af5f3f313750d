package androidx.lifecycle;

/** Obfuscated alias of {@link ViewModel}. */
public abstract class T_2 extends ViewModel {
}
