/*
 * Static one-line wrappers for framework calls covering audio output, playback parameters,
 * resources, notification permission and system services. Most of them fix a constant argument, so
 * callers pass only the target object.
 */
package app.platform;

import android.Manifest;
import android.app.NotificationManager;
import android.content.res.Resources;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.PlaybackParams;

import com.google.firebase.messaging.FirebaseMessagingService;

import i.am.com.affirmation.R;
import i.am.com.affirmation.ui.activity.permissions_needed.PostNotifyActivity;

import java.nio.ByteBuffer;

/**
 * Narrow wrappers for framework methods.
 */
public abstract class AndroidApiHelper {

    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    public static int writeBuffer(AudioTrack track, ByteBuffer buffer, int sizeInBytes, long timestampNanos) {
        // WRITE_NON_BLOCKING returns at once. The result is the number of bytes written, which can
        // be less than sizeInBytes, or a negative error code.
        return track.write(buffer, sizeInBytes, AudioTrack.WRITE_NON_BLOCKING, timestampNanos);
    }

    public static AudioTrack.Builder setTransferModeStream(AudioTrack.Builder builder) {
        return builder.setTransferMode(AudioTrack.MODE_STREAM);
    }

    public static AudioDeviceInfo[] getOutputDevices(AudioManager manager) {
        // Only output devices are listed, and the array can be empty.
        return manager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }

    public static void setPreferredOutputDevice(AudioTrack track, AudioDeviceInfo device) {
        track.setPreferredDevice(device);
    }

    public static PlaybackParams newPlaybackParams() {
        return new PlaybackParams();
    }

    public static PlaybackParams setFallbackMode(PlaybackParams params) {
        // With AUDIO_FALLBACK_MODE_FAIL, playback fails instead of muting or playing at normal
        // speed when the requested parameters can't be honored.
        return params.setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_FAIL);
    }

    public static int getColorCompat(Resources resources) {
        // A null theme resolves the color without applying any theme attributes.
        return resources.getColor(R.color.indigo, null);
    }

    public static boolean shouldShowNotificationRationale(PostNotifyActivity activity) {
        // POST_NOTIFICATIONS exists only from API 33, so callers check Build.VERSION first, as
        // PermissionSettingsClickListener does.
        return activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS);
    }

    public static Object getNotificationManager(FirebaseMessagingService service) {
        // The result comes back as Object, so callers must cast it, and the class-based lookup can
        // return null.
        return service.getSystemService(NotificationManager.class);
    }

}
