package app.widget;

import android.content.Intent;

import androidx.lifecycle.B_2;
import androidx.lifecycle.J_2;
import androidx.lifecycle.K_2;
import androidx.navigation.d_2;
import androidx.navigation.f_2;

import i.am.com.affirmation.ui.activity.widget_configure.WidgetConfigureActivity;

import kotlin.Result;

/**
 * Handles the Boolean posted back to the widget configuration screen. Whatever its value, the
 * activity ends with RESULT_OK and the widget id.
 */
public final class WidgetConfigureResultListener implements B_2 {
    public final WidgetConfigureActivity activity;
    public final int appWidgetId;
    public final d_2 navController;

    public WidgetConfigureResultListener(d_2 navController, int appWidgetId, WidgetConfigureActivity activity) {
        this.navController = navController;
        this.appWidgetId = appWidgetId;
        this.activity = activity;
    }

    @Override
    public void a(Object obj) {
        // The value must be a Boolean. Null fails on unboxing and any other type fails on the
        // cast.
        onResult(((Boolean) obj).booleanValue());
    }

    private final void onResult(boolean result) {
        int noWidgetId = WidgetConfigureActivity.NO_WIDGET_ID;
        d_2 navController = this.navController;
        WidgetConfigureActivity activity = this.activity;
        f_2 entry = navController.h();
        Integer entryId;
        // With no current entry the saved-state cleanup is skipped, but the activity still sets
        // its result and finishes.
        if (entry != null) {
            entryId = entry.M;
        } else {
            entryId = null;
        }
        if (entryId != null) {
            int intValue = entryId;
            Object removed;
            try {
                // Drops the "is_add_widget" value from that entry's saved state
                K_2 savedState = navController.f(intValue).d();
                removed = savedState.a.remove("is_add_widget");
                J_2 liveData = (J_2) savedState.c.remove("is_add_widget");
                if (liveData != null) {
                    liveData.m = null;
                }
                savedState.d.remove("is_add_widget");
            } catch (Throwable e) {
                removed = kotlin.b_2.a(e);
            }
            Result.a(removed);
            boolean failed = removed instanceof Result.Failure;
        }
        Intent intent = new Intent();
        // "appWidgetId" is the key Android's AppWidgetManager uses for the widget id. Without it
        // the launcher cannot tell which widget was configured.
        intent.putExtra("appWidgetId", this.appWidgetId);
        activity.setResult(-1, intent);
        activity.finish();
    }
}
