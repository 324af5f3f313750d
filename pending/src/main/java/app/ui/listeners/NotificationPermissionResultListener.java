package app.ui.listeners;

import compat.ActivityPermissions;
import compat.NotificationsEnabledChecker;

import permissions.SelfPermissions;

import results.ResultType;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.Observer;
import androidx.navigation.d_2;

import options.TaskEnvelope;

import reflect.Reflection;

import mvp.MvpView;

import i.am.com.affirmation.R;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.activity.main.MainActivity;
import i.am.com.affirmation.ui.activity.permissions_needed.PostNotifyActivity;
import i.am.com.affirmation.util.AppUtilKt;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Runs the notification-permission flow once the observed value becomes true; a false value does
 * nothing.
 */
public final class NotificationPermissionResultListener implements Observer {
    public final d_2 navController;
    public final MainActivity activity;
    public final boolean skipPermissionRequest;

    public NotificationPermissionResultListener(d_2 navController, MainActivity activity, boolean skipPermissionRequest) {
        this.navController = navController;
        this.activity = activity;
        this.skipPermissionRequest = skipPermissionRequest;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        Boolean isPassed = bool;
        if (isPassed.booleanValue()) {
            Object result;
            try {
                // A failure in this navigation call is captured rather than thrown, so the
                // permission handling below still runs.
                this.navController.f(R.id.affirmationScreen).d().b("affirmation_screen_hint_viewed_extra").h(this);
                result = ResultType.SUCCESS;
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            Result.a(result);
            MainActivity activity = this.activity;
            // The runtime POST_NOTIFICATIONS permission only exists from API 33. Below that, or
            // when skipping the request, the stored flag simply mirrors the system setting.
            if (Build.VERSION.SDK_INT >= 33 && !this.skipPermissionRequest) {
                // A result of 0 means the permission is granted.
                if (SelfPermissions.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0) {
                    activity.getPresenter().setNotificationsEnabled(true);
                } else if (ActivityPermissions.shouldShowRationale(activity)) {
                    BasePresenter presenter = activity.getPresenter();
                    // The explanation screen is shown on every fifth launch only.
                    if (presenter.getPreferenceStore().getPreferences().getInt("app_launch_counter", 0) % 5 == 0) {
                        // If the presenter has no view attached, neither branch does anything.
                        MvpView view = (MvpView) presenter.getView();
                        if (view != null) {
                            MainActivity mainActivity = (MainActivity) view;
                            Intent intent = AppUtilKt.createIntent(mainActivity, Reflection.getOrCreateKotlinClass(PostNotifyActivity.class));
                            TaskEnvelope options = new TaskEnvelope(ActivityOptions.makeCustomAnimation(mainActivity, 2130772019, 0));
                            mainActivity.postNotifyLauncher.launch(intent, options);
                        }
                    } else {
                        MvpView view = (MvpView) presenter.getView();
                        if (view != null) {
                            MainActivity mainActivity = (MainActivity) view;
                            mainActivity.getPresenter().setNotificationsEnabled(new NotificationsEnabledChecker(mainActivity).areNotificationsEnabled());
                        }
                    }
                } else {
                    // The permission is requested directly when no rationale is needed.
                    activity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
                }
            } else {
                activity.getPresenter().setNotificationsEnabled(new NotificationsEnabledChecker(activity).areNotificationsEnabled());
            }
        }
    }
}
