/*
 * Schedules and cancels broadcasts to AlarmEventReceiver for AlarmEventType values.
 * createPendingIntent is where the broadcast is built, and both scheduleAlarm and cancelAlarm go
 * through it. Because the event's unique id is used as the request code, a cancel matches the
 * earlier schedule. The system AlarmManager comes from a holder built with AlarmManagerProvider.
 * Failures while scheduling are reported to the error logger held by ComponentProvider.
 */
package i.am.com.affirmation.core.manager;

import T9.c_2;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import i.am.com.affirmation.broadcast_receiver.AlarmEventReceiver;
import i.am.com.affirmation.core.App;
import i.am.com.affirmation.domain.component.ComponentProvider;
import i.am.com.affirmation.domain.data.entity.AlarmEventType;

import kotlin.NoWhenBranchMatchedException;

import logging.ErrorLogger;

public abstract class BaseAlarmManager {
    public final App app;
    public final c_2 alarmManager;

    public BaseAlarmManager(App app) {
        this.app = app;
        this.alarmManager = kotlin.a_2.a(new AlarmManagerProvider(this));
    }

    /**
     * Errors go to the crash logger held by ComponentProvider.instance, the same one
     * WidgetManagerImpl.getErrorLogger returns.
     */
    public static ErrorLogger getAnalytics() {
        return ComponentProvider.instance.getCrashlytics();
    }

    /**
     * Rebuilds the PendingIntent with the default flags so it matches the one used when
     * scheduling. The alarm is removed first, and then the PendingIntent itself is cancelled so it
     * can no longer be sent.
     */
    public final void cancelAlarm(AlarmEventType alarmEventType) {
        PendingIntent createPendingIntent = createPendingIntent(alarmEventType, null);
        ((AlarmManager) this.alarmManager.getValue()).cancel(createPendingIntent);
        createPendingIntent.cancel();
    }

    /**
     * The request code is the event's unique id. Two events with the same id therefore share one
     * PendingIntent, and with the default flags the later call replaces the stored extra. A
     * non-null flags value is used as given instead of the defaults.
     */
    public final PendingIntent createPendingIntent(AlarmEventType alarmEventType, Integer flags) {
        int uniqueId = alarmEventType.getUniqueId();
        App app = this.app;
        Intent createIntent = new Intent(app, AlarmEventReceiver.class);
        createIntent.setAction("i.am.com.affirmation.broadcast_receiver.AlarmEventReceiver");
        createIntent.putExtra("EXTRA_ALARM_EVENT_TYPE", alarmEventType);
        if (flags == null) {
            // FLAG_UPDATE_CURRENT, plus FLAG_IMMUTABLE from API 23
            flags = Integer.valueOf(Build.VERSION.SDK_INT < 23 ? 134217728 : 201326592);
        }
        return PendingIntent.getBroadcast(app, uniqueId, createIntent, flags.intValue());
    }

    public final void scheduleAlarm(AlarmEventType alarmEventType) {
        PackageManager packageManager = this.app.getPackageManager();
        ComponentName componentName = new ComponentName(this.app, AlarmEventReceiver.class);
        // The receiver is enabled before scheduling if its component setting is anything other
        // than 1. Disabled components do not receive broadcasts.
        if (packageManager.getComponentEnabledSetting(componentName) != 1) {
            packageManager.setComponentEnabledSetting(componentName, 1, 1);
        }
        // RTC_WAKEUP for reminders, RTC for widgets
        int alarmType;
        if (alarmEventType instanceof AlarmEventType.Reminders) {
            alarmType = 0;
        } else {
            if (!(alarmEventType instanceof AlarmEventType.Widget)) {
                // Only Reminders and Widget are handled. Any other subtype throws here after the
                // receiver check but before an alarm is set.
                throw new NoWhenBranchMatchedException();
            }
            alarmType = 1;
        }
        AlarmManager alarmManager = (AlarmManager) this.alarmManager.getValue();
        PendingIntent createPendingIntent = createPendingIntent(alarmEventType, null);
        try {
            boolean canScheduleExact = true;
            // Before API 31, exact alarms are assumed to be allowed. From API 31 the system is
            // asked, and a false answer drops to the inexact call below.
            if (Build.VERSION.SDK_INT >= 31) {
                canScheduleExact = alarmManager.canScheduleExactAlarms();
            }
            if (canScheduleExact) {
                long timeInMillis = alarmEventType.getStart().getTimeInMillis();
                if (Build.VERSION.SDK_INT >= 23) {
                    I.b_2.g(alarmManager, alarmType, timeInMillis, createPendingIntent);
                    return;
                } else {
                    alarmManager.setExact(alarmType, timeInMillis, createPendingIntent);
                    return;
                }
            }
            long timeInMillis2 = alarmEventType.getStart().getTimeInMillis();
            if (Build.VERSION.SDK_INT >= 23) {
                I.b_2.f(alarmManager, alarmType, timeInMillis2, createPendingIntent);
            } else {
                alarmManager.set(alarmType, timeInMillis2, createPendingIntent);
            }
        } catch (Throwable error) {
            getAnalytics().logError("create_alarm", error);
            long timeInMillis3 = alarmEventType.getStart().getTimeInMillis();
            if (Build.VERSION.SDK_INT >= 23) {
                I.b_2.f(alarmManager, alarmType, timeInMillis3, createPendingIntent);
            } else {
                alarmManager.set(alarmType, timeInMillis3, createPendingIntent);
            }
        }
    }
}
