/*
 * Stores the gender intro page's root, texts, chip group, guideline and next button as supplied.
 * The public constructor does no lookup or null check, so each field holds whatever the caller
 * passed.
 */
package i.am.com.affirmation.databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.ChipGroup;
import i.am.com.affirmation.custom_view.PulsatingButton;

/** View binding of layout item_intro_gender, written by hand (the build generates no bindings). */
public final class GenderIntroBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView descriptionTextView;
    public final ChipGroup genderChipGroup;
    public final Guideline guideline;
    public final PulsatingButton nextButton;
    public final TextView titleTextView;

    /**
     * Parameters follow field-name order, and two of them are TextView, so swapping
     * descriptionTextView and titleTextView compiles unnoticed.
     */
    public GenderIntroBinding(ConstraintLayout root, TextView descriptionTextView, ChipGroup genderChipGroup, Guideline guideline, PulsatingButton nextButton, TextView titleTextView) {
        this.root = root;
        this.descriptionTextView = descriptionTextView;
        this.genderChipGroup = genderChipGroup;
        this.guideline = guideline;
        this.nextButton = nextButton;
        this.titleTextView = titleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
