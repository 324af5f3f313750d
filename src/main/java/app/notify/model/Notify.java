/*
 * Holds one notification's id, channel, tag, group key, group id, message text and reminder sound
 * as an immutable value, with equality, hashing and text output that cover all seven fields.
 */
package app.notify.model;

import com.google.android.gms.internal.auth.Z_2;

import reflect.d_2;

import i.am.com.affirmation.domain.data.entity.enums.ReminderSound;

public final class Notify {

    public final int notifyId;
    public final String channelId;
    public final String tag;
    public final String groupKey;
    public final int groupNotifyId;
    public final String message;
    public final ReminderSound sound;

    /**
     * Each reference argument is passed with its parameter name to d_2.f before any field is set;
     * the two int ids accept any value.
     */
    public Notify(int notifyId, String channelId, String tag, String groupKey, int groupNotifyId, String message, ReminderSound sound) {
        d_2.f(channelId, "channelId");
        d_2.f(tag, "tag");
        d_2.f(groupKey, "groupKey");
        d_2.f(message, "message");
        d_2.f(sound, "sound");
        this.notifyId = notifyId;
        this.channelId = channelId;
        this.tag = tag;
        this.groupKey = groupKey;
        this.groupNotifyId = groupNotifyId;
        this.message = message;
        this.sound = sound;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Notify)) {
            return false;
        }
        Notify notify = (Notify) o;
        // Fields are compared in declaration order and the first difference returns false; strings
        // go through d_2.a, and the sound is compared by reference.
        if (this.notifyId != notify.notifyId) {
            return false;
        }
        if (!d_2.a(this.channelId, notify.channelId)) {
            return false;
        }
        if (!d_2.a(this.tag, notify.tag)) {
            return false;
        }
        if (!d_2.a(this.groupKey, notify.groupKey)) {
            return false;
        }
        if (this.groupNotifyId != notify.groupNotifyId) {
            return false;
        }
        if (!d_2.a(this.message, notify.message)) {
            return false;
        }
        if (this.sound != notify.sound) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds notifyId, channelId, tag, groupKey, groupNotifyId and message with multiplier 31
        // through Z_2.d, then adds the sound's hash last.
        return this.sound.hashCode() + Z_2.d((Z_2.d(Z_2.d(Z_2.d(this.notifyId * 31, 31, this.channelId), 31, this.tag), 31, this.groupKey) + this.groupNotifyId) * 31, 31, this.message);
    }

    @Override
    public final String toString() {
        // notifyId is printed under the label id rather than its field name.
        return "Notify(id=" + this.notifyId + ", channelId=" + this.channelId + ", tag=" + this.tag + ", groupKey=" + this.groupKey + ", groupNotifyId=" + this.groupNotifyId + ", message=" + this.message + ", sound=" + this.sound + ")";
    }
}
