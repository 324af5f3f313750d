/*
 * Waits for a Boolean result, then finishes the widget configuration activity with result -1 (the
 * value of Activity.RESULT_OK) and an intent carrying appWidgetId under the key the platform uses
 * for widget configuration. Before that, it removes "is_add_widget" from the saved state of the
 * current destination's back stack entry.
 */
package app.widget;

import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import i.am.com.affirmation.ui.activity.widget_configure.WidgetConfigureActivity;


public final class WidgetConfigureResultListener implements Observer<Boolean> {
    public final WidgetConfigureActivity activity;
    public final int appWidgetId;
    public final NavController navController;

    public WidgetConfigureResultListener(NavController navController, int appWidgetId, WidgetConfigureActivity activity) {
        this.navController = navController;
        this.appWidgetId = appWidgetId;
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean obj) {
        // A null value throws NullPointerException when it is unboxed.
        onResult(obj.booleanValue());
    }

    private final void onResult(boolean result) {
        int noWidgetId = WidgetConfigureActivity.NO_WIDGET_ID;
        NavController navController = this.navController;
        WidgetConfigureActivity activity = this.activity;
        NavDestination entry = navController.getCurrentDestination();
        Integer entryId;
        if (entry != null) {
            entryId = entry.getId();
        } else {
            entryId = null;
        }
        // With no current destination the cleanup is skipped, but the result is still set and the
        // activity finished.
        if (entryId != null) {
            int intValue = entryId;
            try {
                // Drops the "is_add_widget" value from that entry's saved state
                SavedStateHandle savedState = navController.getBackStackEntry(intValue).getSavedStateHandle();
                savedState.remove("is_add_widget");
            } catch (Throwable e) {
                // A missing entry only skips the cleanup.
            }
        }
        Intent intent = new Intent();
        intent.putExtra("appWidgetId", this.appWidgetId);
        // The result is set before finish() so that it goes back with the closing activity.
        activity.setResult(-1, intent);
        activity.finish();
    }
}
