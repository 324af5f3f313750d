package m0;

/**
 * Stand-in for a support library menu provider (not served under this name): its host {@code a}
 * is asked to prepare its options menu again ({@code s}).
 */
public abstract class C_2 implements androidx.core.view.MenuProvider {
    public final Host a;

    protected C_2(Host a) {
        this.a = a;
    }

    public interface Host {
        void s();
    }
}
