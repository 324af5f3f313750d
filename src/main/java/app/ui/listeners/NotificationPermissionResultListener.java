/*
 * Reacts to a boolean from the affirmation screen's saved state by deciding how to settle the
 * notification permission. On a true value it unregisters itself. It then reports a result to the
 * activity's presenter, opens the explanation screen, or launches the system permission request.
 * The choice depends on the platform level, the skip flag, the current permission state and a
 * launch counter. False values are ignored and leave the observer registered.
 */
package app.ui.listeners;

import compat.NotificationsEnabledChecker;

import android.content.Intent;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import kotlin.jvm.internal.Reflection;

import mvp.MvpView;

import i.am.com.affirmation.R;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.activity.main.MainActivity;
import i.am.com.affirmation.ui.activity.permissions_needed.PostNotifyActivity;
import i.am.com.affirmation.util.AppUtilKt;

import kotlin.ResultKt;

public final class NotificationPermissionResultListener implements Observer {
    public final NavController navController;
    public final MainActivity activity;
    /**
     * When true, the runtime request path is bypassed even on newer platforms and only the current
     * notifications-enabled state is reported.
     */
    public final boolean skipPermissionRequest;

    public NotificationPermissionResultListener(NavController navController, MainActivity activity, boolean skipPermissionRequest) {
        this.navController = navController;
        this.activity = activity;
        this.skipPermissionRequest = skipPermissionRequest;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        Boolean isPassed = bool;
        if (isPassed.booleanValue()) {
            try {
                // Removing itself first makes this run once per registration; a missing back stack
                // entry is caught and ignored, and the rest of the method still runs.
                this.navController.getBackStackEntry(R.id.affirmationScreen).getSavedStateHandle()
                        .getLiveData("affirmation_screen_hint_viewed_extra").removeObserver(this);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
            MainActivity activity = this.activity;
            // The POST_NOTIFICATIONS runtime permission exists from API 33, so older platforms go
            // straight to reporting whether notifications are enabled.
            if (Build.VERSION.SDK_INT >= 33 && !this.skipPermissionRequest) {
                // A check result of 0 reports true without asking again.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0) {
                    activity.getPresenter().onNotificationPermissionResult(true);
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")) {
                    // The counter defaults to 0 when absent, so a first run shows the screen;
                    // counts of 5 and 10 also show it, while a count of 7 reports the current
                    // notification state instead.
                    BasePresenter presenter = activity.getPresenter();
                    // The explanation screen is shown on every fifth launch only.
                    if (presenter.getPreferences().getPreferences().getInt("app_launch_counter", 0) % 5 == 0) {
                        MvpView view = (MvpView) presenter.getView();
                        // With no attached view, nothing is launched or reported for this value.
                        if (view != null) {
                            MainActivity mainActivity = (MainActivity) view;
                            Intent intent = AppUtilKt.createIntent(mainActivity, Reflection.getOrCreateKotlinClass(PostNotifyActivity.class));
                            ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(mainActivity, 2130772019, 0);
                            mainActivity.postNotifyLauncher.launch(intent, options);
                        }
                    } else {
                        MvpView view = (MvpView) presenter.getView();
                        if (view != null) {
                            MainActivity mainActivity = (MainActivity) view;
                            mainActivity.getPresenter().onNotificationPermissionResult(new NotificationsEnabledChecker(mainActivity).areNotificationsEnabled());
                        }
                    }
                } else {
                    // When there is no rationale to show, the system request is launched directly
                    // through the activity's permission launcher.
                    activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
                }
            } else {
                activity.getPresenter().onNotificationPermissionResult(new NotificationsEnabledChecker(activity).areNotificationsEnabled());
            }
        }
    }
}
