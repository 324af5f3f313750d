/*
 * Wraps the class-typed Intent extra getters and OnBackInvokedDispatcher registration, which exist
 * only from API 33, so callers must check the SDK level before calling.
 */
package app.insets;

import android.content.Intent;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import i.am.com.affirmation.domain.data.entity.AlarmEventType;
import i.am.com.affirmation.util.app.CircularRevealAnimationBuilder;

import java.io.Serializable;

/**
 * Typed intent extra lookups and back callback registration from API 33 on.
 */
public abstract class IntentExtras {
    /**
     * Like the other lookups here, returns null when the extra is absent.
     */
    public static Serializable getRevealAnimationSetting(Intent intent) {
        return intent.getSerializableExtra("REVEAL_ANIMATION_SETTING", CircularRevealAnimationBuilder.Setting.class);
    }

    public static Object getClientCallbackMessenger(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // PRIORITY_OVERLAY puts this callback ahead of those registered at the default priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static Serializable getAlarmEventType(Intent intent) {
        return intent.getSerializableExtra("EXTRA_ALARM_EVENT_TYPE", AlarmEventType.class);
    }
}
