/*
 * Carries the practice-time dialog's views exactly as the caller found them; nothing is looked up,
 * checked or cast here.
 */
package i.am.com.affirmation.databinding;

import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * View binding of dialog_practice_time.xml, written by hand (the build does not generate bindings);
 * PracticeTimeInflater finds the views and builds it.
 */
public final class DialogPracticeTimeBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button actionButton;

    public final Chip defaultTimeChip;

    public final Chip fiveMinutesChip;

    public final Chip tenMinutesChip;

    public final ChipGroup timeChipGroup;

    /**
     * The three Chip parameters share a type, so their order must match the caller's; swapping two
     * compiles but gives defaultTimeChip, fiveMinutesChip or tenMinutesChip the wrong chip.
     */
    public DialogPracticeTimeBinding(ConstraintLayout rootView, Button actionButton, Chip defaultTimeChip,
            Chip fiveMinutesChip, Chip tenMinutesChip, ChipGroup timeChipGroup) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.defaultTimeChip = defaultTimeChip;
        this.fiveMinutesChip = fiveMinutesChip;
        this.tenMinutesChip = tenMinutesChip;
        this.timeChipGroup = timeChipGroup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
