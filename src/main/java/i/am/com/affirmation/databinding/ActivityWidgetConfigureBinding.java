/*
 * Pairs an inflated root view with an integer kind that tells callers which layout it came from;
 * the single factory inflates a chip against the parent, attaches it, and returns a binding whose
 * root is the chip.
 */
package i.am.com.affirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import i.am.com.affirmation.R;

/**
 * View binding written by hand (the build generates no bindings) of two single-view layouts, chosen by
 * kind as the callers use it: 0 is activity_widget_configure (the navigation host), 1 is
 * item_theme_tag_chip (a theme tag chip of the widget theme picker).
 */
public final class ActivityWidgetConfigureBinding implements ViewBinding {
    public final View root;
    public final int kind;

    public ActivityWidgetConfigureBinding(View root, int kind) {
        this.root = root;
        this.kind = kind;
    }

    /** Inflates a theme tag chip into the chip group. */
    public static ActivityWidgetConfigureBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false returns the chip itself rather than the parent, and the parent only
        // supplies layout params; a null parent would fail at addView below.
        View chip = inflater.inflate(R.layout.item_theme_tag_chip, parent, false);
        parent.addView(chip);
        return new ActivityWidgetConfigureBinding(chip, 1);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
