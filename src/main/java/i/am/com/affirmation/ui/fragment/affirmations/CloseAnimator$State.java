/*
 * States of a close animation: opening, open, closing and closed, with Kotlin's enum entries list
 * built once from values().
 */
package i.am.com.affirmation.ui.fragment.affirmations;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CloseAnimator$State {
    OPENING,
    OPEN,
    CLOSING,
    CLOSE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
