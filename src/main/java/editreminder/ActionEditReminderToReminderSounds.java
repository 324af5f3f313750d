/*
 * Describes one navigation step. The action id picks the destination, and getArguments packs the
 * current sound under the key the destination reads.
 */
package editreminder;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import i.am.com.affirmation.R;
import i.am.com.affirmation.domain.data.entity.enums.ReminderSound;

import kotlin.jvm.internal.Intrinsics;

/**
 * Edit reminder to the sound screen, carrying the reminder's sound (read by SoundFragmentArgs).
 */
public final class ActionEditReminderToReminderSounds implements NavDirections {
    public final ReminderSound sound;

    public ActionEditReminderToReminderSounds(ReminderSound sound) {
        // A null sound throws here, so the direction always carries a sound.
        Intrinsics.checkNotNullParameter(sound, "sound");
        this.sound = sound;
    }

    @Override
    public final int getActionId() {
        return R.id.action_editReminder_to_sound;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("sound", this.sound);
        return bundle;
    }
}
