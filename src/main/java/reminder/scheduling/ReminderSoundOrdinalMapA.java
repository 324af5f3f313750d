/*
 * Builds, once at class load, a table from each ReminderSound constant's ordinal to a fixed case
 * number from 1 to 17. A switch can then branch on those numbers instead of on ordinals, which
 * would shift if the enum were reordered.
 */
package reminder.scheduling;

import i.am.com.affirmation.domain.data.entity.enums.ReminderSound;

public abstract class ReminderSoundOrdinalMapA {
    public static final int[] $SwitchMap$i$am$com$affirmation$domain$data$entity$enums$ReminderSound;

    static {
        // Sized from values() so every ordinal is a valid index; any constant not assigned below
        // keeps 0.
        int[] iArr = new int[ReminderSound.values().length];
        iArr[ReminderSound.WITHOUT_SOUND.ordinal()] = 1;
        iArr[ReminderSound.SYSTEM_DEFAULT.ordinal()] = 2;
        iArr[ReminderSound.ACME_SIREN.ordinal()] = 3;
        iArr[ReminderSound.CHIMES.ordinal()] = 4;
        iArr[ReminderSound.COIN.ordinal()] = 5;
        iArr[ReminderSound.CORRECT.ordinal()] = 6;
        iArr[ReminderSound.DOMINO.ordinal()] = 7;
        iArr[ReminderSound.DROP.ordinal()] = 8;
        iArr[ReminderSound.DRUMS.ordinal()] = 9;
        iArr[ReminderSound.FROG.ordinal()] = 10;
        iArr[ReminderSound.GALAXY.ordinal()] = 11;
        iArr[ReminderSound.MAGIC_WAND.ordinal()] = 12;
        iArr[ReminderSound.MESSENGER.ordinal()] = 13;
        iArr[ReminderSound.POSITIVE.ordinal()] = 14;
        iArr[ReminderSound.SPACESHIP.ordinal()] = 15;
        iArr[ReminderSound.TADA.ordinal()] = 16;
        iArr[ReminderSound.VIDEO_GAME.ordinal()] = 17;
        $SwitchMap$i$am$com$affirmation$domain$data$entity$enums$ReminderSound = iArr;
    }
}
