/*
 * Collects the views of the intro notification page: a count text with minus and plus buttons,
 * start and end time labels, a custom range slider, a guideline, a layer and the pulsating next
 * button. Everything arrives through the public constructor in one fixed order, and getRoot
 * returns the constraint root.
 */
package i.am.com.affirmation.databinding;

import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import i.am.com.affirmation.custom_view.CustomRangeSlider;
import i.am.com.affirmation.custom_view.PulsatingButton;

/** View binding of layout item_intro_notification, written by hand (the build generates no bindings). */
public final class ItemIntroNotificationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView countView;
    public final TextView endTimeText;
    public final TextView startTimeText;
    public final Guideline guideline;
    public final Layer layer;
    public final Button minusButton;
    public final PulsatingButton nextButton;
    public final Button plusButton;
    public final CustomRangeSlider rangeSlider;

    /**
     * Three TextViews come first, and two Buttons sit on either side of the PulsatingButton, so
     * swapped arguments of the same type still compile; the inflating code must match this order
     * exactly.
     */
    public ItemIntroNotificationBinding(ConstraintLayout root, TextView countView, TextView endTimeText, TextView startTimeText, Guideline guideline, Layer layer, Button minusButton, PulsatingButton nextButton, Button plusButton, CustomRangeSlider rangeSlider) {
        this.root = root;
        this.countView = countView;
        this.endTimeText = endTimeText;
        this.startTimeText = startTimeText;
        this.guideline = guideline;
        this.layer = layer;
        this.minusButton = minusButton;
        this.nextButton = nextButton;
        this.plusButton = plusButton;
        this.rangeSlider = rangeSlider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
