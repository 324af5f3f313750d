/*
 * Seventeen reminder sound choices, starting with WITHOUT_SOUND and SYSTEM_DEFAULT and followed by
 * named sounds; $ENTRIES lists them in declaration order.
 */
package i.am.com.affirmation.domain.data.entity.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReminderSound {
    WITHOUT_SOUND,
    SYSTEM_DEFAULT,
    ACME_SIREN,
    CHIMES,
    COIN,
    CORRECT,
    DOMINO,
    DROP,
    DRUMS,
    FROG,
    GALAXY,
    MAGIC_WAND,
    MESSENGER,
    POSITIVE,
    SPACESHIP,
    TADA,
    VIDEO_GAME;

    private final static EnumEntries<ReminderSound> $ENTRIES = EnumEntriesKt.enumEntries(ReminderSound.values());
}
