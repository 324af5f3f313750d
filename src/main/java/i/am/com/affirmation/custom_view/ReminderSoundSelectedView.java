/*
 * A radio group with one AppRadioButton per ReminderSound value, in declaration order, each
 * labelled by a string resource chosen for its sound and tagged with that sound. Besides the
 * group-wide SelectionChangeListener built with kind 1, every button gets its own
 * ActionClickListener built with this view, kind 9 and its sound. changeListener is a typed
 * callback slot for the chosen ReminderSound, left null here.
 */
package i.am.com.affirmation.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import i.am.com.affirmation.domain.data.entity.enums.ReminderSound;

import kotlin.NoWhenBranchMatchedException;

import app.toolbar.SelectionChangeListener;

import app.insets.ActionClickListener;

import app.animation2.EnumSwitchMaps;

public final class ReminderSoundSelectedView extends RadioGroup {
    public static final int $stable = 0;
    public Function1<? super ReminderSound, Unit> changeListener;

    public ReminderSoundSelectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int labelResId;
        for (ReminderSound object : ReminderSound.values()) {
            Context context2 = this.getContext();
            AppRadioButton radioButton = new AppRadioButton(context2, null);
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(-1, -2));
            // The switch map turns the ordinal into cases 1 to 17. A sound with no entry reaches
            // the default branch and throws NoWhenBranchMatchedException during construction, so
            // every new ReminderSound needs a label case here.
            switch (EnumSwitchMaps.$SwitchMap$i$am$com$affirmation$domain$data$entity$enums$ReminderSound[object.ordinal()]) {
                case 1: {
                    // The label IDs don't follow case order, so only this switch fixes which label
                    // each sound gets.
                    labelResId = 2132017587;
                    break;
                }
                case 2: {
                    labelResId = 2132017584;
                    break;
                }
                case 3: {
                    labelResId = 2132017571;
                    break;
                }
                case 4: {
                    labelResId = 2132017572;
                    break;
                }
                case 5: {
                    labelResId = 2132017573;
                    break;
                }
                case 6: {
                    labelResId = 2132017574;
                    break;
                }
                case 7: {
                    labelResId = 2132017575;
                    break;
                }
                case 8: {
                    labelResId = 2132017576;
                    break;
                }
                case 9: {
                    labelResId = 2132017577;
                    break;
                }
                case 10: {
                    labelResId = 2132017578;
                    break;
                }
                case 11: {
                    labelResId = 2132017579;
                    break;
                }
                case 12: {
                    labelResId = 2132017580;
                    break;
                }
                case 13: {
                    labelResId = 2132017581;
                    break;
                }
                case 14: {
                    labelResId = 2132017582;
                    break;
                }
                case 15: {
                    labelResId = 2132017583;
                    break;
                }
                case 16: {
                    labelResId = 2132017585;
                    break;
                }
                case 17: {
                    labelResId = 2132017586;
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
            android.support.v4.media.session.b_2.v(radioButton, labelResId);
            // The tag is the ReminderSound object, so a checked button can be mapped back to its
            // sound.
            radioButton.setTag(object);
            // A RadioGroup checked-change listener fires only when the selection changes. This
            // click listener also fires when the already checked button is tapped again.
            radioButton.setOnClickListener(new ActionClickListener(this, 9, object));
            this.addView(radioButton);
        }
        this.setOnCheckedChangeListener(new SelectionChangeListener(this, 1));
    }
}
