/*
 * Names the eight steps of the intro flow, welcome through paywall, and caches their entries for
 * Kotlin.
 */
package i.am.com.affirmation.domain.mvp.screen.intro.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum IntroAdapterMvp$Items {
    WELCOME,
    START,
    GENDER,
    CONTENT,
    THEME,
    NOTIFICATION,
    FINISH,
    PAYWALL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
