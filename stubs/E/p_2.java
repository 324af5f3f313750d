package E;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * Obfuscated alias of ConstraintLayout's ConstraintSet: {@code b} is the force-id flag, {@code c}
 * clones a layout's constraints, {@code k} sets a margin, {@code a} applies the set to a layout.
 */
public final class p_2 extends ConstraintSet {
    public boolean b = true;

    public void c(ConstraintLayout layout) {
        setForceId(b);
        clone(layout);
    }

    public void k(int viewId, int anchor, int value) {
        setMargin(viewId, anchor, value);
    }

    public void a(ConstraintLayout layout) {
        applyTo(layout);
    }
}
