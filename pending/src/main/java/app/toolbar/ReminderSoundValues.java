package app.toolbar;

import i.am.com.affirmation.domain.data.entity.enums.ReminderSound;

/**
 * Built once from ReminderSound.values(), so it follows the enum's declaration order.
 */
public abstract class ReminderSoundValues {
    public static final aa.a_2 entries = kotlin.enums.a_2.a(ReminderSound.values());
}
