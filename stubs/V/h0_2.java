package V;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Obfuscated alias of AndroidX's {@link WindowInsetsCompat}: {@code a.f(typeMask)} is
 * {@code getInsets(typeMask)}, whose {@code a, b, c, d} are left, top, right and bottom.
 */
public final class h0_2 {
    public final WindowInsetsCompat compat;
    public final Impl a;

    public h0_2(WindowInsetsCompat compat) {
        this.compat = compat;
        this.a = new Impl(compat);
    }

    public static final class Impl {
        private final WindowInsetsCompat compat;

        Impl(WindowInsetsCompat compat) {
            this.compat = compat;
        }

        public Sides f(int typeMask) {
            return new Sides(compat.getInsets(typeMask));
        }
    }

    /** Alias of {@link Insets}. */
    public static final class Sides {
        public final int a;
        public final int b;
        public final int c;
        public final int d;

        Sides(Insets insets) {
            this.a = insets.left;
            this.b = insets.top;
            this.c = insets.right;
            this.d = insets.bottom;
        }
    }
}
