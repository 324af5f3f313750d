/*
 * Immutable holder that fromBundle builds from a Bundle, rejecting both a missing "sound" key and
 * a null value under it.
 */
package navargs;

import android.os.Bundle;

import args.ScreenArgs;

import i.am.com.affirmation.domain.data.entity.enums.ReminderSound;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of the sound screen: the sound the reminder has now.
 */
public final class SoundFragmentArgs implements ScreenArgs {
    public final ReminderSound sound;

    public SoundFragmentArgs(ReminderSound sound) {
        // Null is rejected here too, so the field is never null.
        Intrinsics.checkNotNullParameter(sound, "sound");
        this.sound = sound;
    }

    public static final SoundFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading, so the Serializable enum resolves against the
        // app's classes.
        bundle.setClassLoader(SoundFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("sound")) {
            throw new IllegalArgumentException("Required argument \"sound\" is missing and does not have an android:defaultValue");
        }
        ReminderSound sound = (ReminderSound) bundle.getSerializable("sound");
        // A key that is present but holds null gets its own error, distinct from a missing key.
        if (sound == null) {
            throw new IllegalArgumentException("Argument \"sound\" is marked as non-null but was passed a null value.");
        }
        return new SoundFragmentArgs(sound);
    }
}
