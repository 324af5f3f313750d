/*
 * Exposes all ReminderSound constants, in declaration order, as a Kotlin EnumEntries list.
 */
package app.toolbar;

import i.am.com.affirmation.domain.data.entity.enums.ReminderSound;

public abstract class ReminderSoundValues {
    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(ReminderSound.values());
}
