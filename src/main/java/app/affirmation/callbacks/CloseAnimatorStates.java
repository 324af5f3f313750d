package app.affirmation.callbacks;

import i.am.com.affirmation.ui.fragment.affirmations.CloseAnimator$State;

/**
 * Lookup from CloseAnimator$State ordinal to a fixed case number from 1 to 4, so a switch does not
 * depend on the enum's order.
 */
public abstract class CloseAnimatorStates {
    public static final int[] $SwitchMap$i$am$com$affirmation$ui$fragment$affirmations$CloseAnimator$State;

    static {
        // A constant missing at run time is skipped, and its slot stays 0 like any unlisted state.
        int[] states = new int[CloseAnimator$State.values().length];
        try {
            states[CloseAnimator$State.OPENING.ordinal()] = 1;
        }
        catch (NoSuchFieldError error) {}
        try {
            states[CloseAnimator$State.OPEN.ordinal()] = 2;
        }
        catch (NoSuchFieldError error) {}
        try {
            states[CloseAnimator$State.CLOSING.ordinal()] = 3;
        }
        catch (NoSuchFieldError error) {}
        try {
            states[CloseAnimator$State.CLOSE.ordinal()] = 4;
        }
        catch (NoSuchFieldError error) {}
        $SwitchMap$i$am$com$affirmation$ui$fragment$affirmations$CloseAnimator$State = states;
    }

    public CloseAnimatorStates() {
    }
}
