package i.am.com.affirmation.ui.fragment.affirmations;

import aa.a_2;

/**
 * Transitional phases OPENING and CLOSING sit beside the resting phases OPEN and CLOSE.
 */
public enum CloseAnimator$State {
    OPENING,
    OPEN,
    CLOSING,
    CLOSE;

    private static final a_2 $ENTRIES = kotlin.enums.a_2.a(values());
}
