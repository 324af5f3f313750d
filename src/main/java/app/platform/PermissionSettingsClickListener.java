/*
 * Click handler for the notification permission screen. Mode 0 closes the screen with false. Any
 * other mode closes it with true when notifications are already enabled. Otherwise it either
 * launches the permission request or opens a system settings page and then closes with false. Only
 * a launched request leaves the screen open. If a settings fallback also fails, the screen closes
 * with false and that error is rethrown.
 */
package app.platform;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import i.am.com.affirmation.core.data.local.preferences.AppPreferences;
import i.am.com.affirmation.ui.activity.permissions_needed.PostNotifyActivity;

import compat.NotificationsEnabledChecker;

public final class PermissionSettingsClickListener implements View.OnClickListener {
    public final int mode;
    public final PostNotifyActivity activity;


    public PermissionSettingsClickListener(PostNotifyActivity activity, int condition) {
        this.mode = condition;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PostNotifyActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                int resultCanceled = PostNotifyActivity.resultCanceled;
                activity.finishWithResult(false);
                break;
            }
            default:
                if (new NotificationsEnabledChecker(activity).areNotificationsEnabled()) {
                    int resultCanceled = PostNotifyActivity.resultCanceled;
                    activity.finishWithResult(true);
                } else {
                    int resultCanceled = PostNotifyActivity.resultCanceled;
                    // Ask directly while the system still shows the dialog, otherwise open the settings
                    if (Build.VERSION.SDK_INT >= 33 && (AndroidApiHelper.shouldShowNotificationRationale(activity) || !activity.getPreferences().getPreferences().getBoolean("is_permission_post_notify_denied", false))) {
                        activity.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS, null);
                    } else if (Build.VERSION.SDK_INT < 26) {
                        try {
                            activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null)));
                        } catch (Throwable ignored) {
                        }
                        activity.finishWithResult(false);
                    } else {
                        try {
                            activity.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS", Uri.parse("package:" + activity.getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            try {
                                activity.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName()));
                            } catch (Throwable fallbackError) {
                                activity.finishWithResult(false);
                                throw fallbackError;
                            }
                        } catch (Throwable error) {
                            try {
                                activity.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.getPackageName(), null)));
                            } catch (Throwable fallbackError) {
                                activity.finishWithResult(false);
                                throw fallbackError;
                            }
                        }
                        activity.finishWithResult(false);
                    }
                }
        }
    }
}
