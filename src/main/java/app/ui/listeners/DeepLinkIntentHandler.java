/*
 * Handles an intent delivered to the main activity. It first opens the url extra through
 * AppUtilKt.openUrl. If the intent also names an affirmation, it hands that id to the affirmation
 * screen's saved state and pops the back stack to that screen. Missing or unreadable extras fall
 * back to empty values instead of failing.
 */
package app.ui.listeners;

import android.content.Intent;

import androidx.core.util.Consumer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import i.am.com.affirmation.R;
import i.am.com.affirmation.ui.activity.main.MainActivity;
import i.am.com.affirmation.util.AppUtilKt;

import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class DeepLinkIntentHandler implements Consumer<Intent> {
    public final MainActivity activity;
    public final NavController navController;

    public DeepLinkIntentHandler(MainActivity activity, NavController navController) {
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final void accept(Intent obj) {
        String affirmationId = "";
        Intent it = obj;
        String url;
        try {
            if (it.hasExtra("url")) {
                url = it.getStringExtra("url");
                if (url == null) {
                    url = "";
                }
            } else {
                url = "";
            }
        } catch (Exception e) {
            url = "";
        }
        // openUrl is called even when no url extra was found, in which case it receives an empty
        // string.
        AppUtilKt.openUrl(this.activity, url, "");
        try {
            if (it.hasExtra("affirmation_was_opened_extra")) {
                String stringExtra = it.getStringExtra("affirmation_was_opened_extra");
                if (stringExtra != null) {
                    affirmationId = stringExtra;
                }
            }
        } catch (Exception e) {
        }
        // Blank ids, including the empty default, become null so that no navigation happens.
        if (StringsKt.isBlank(affirmationId)) {
            affirmationId = null;
        }
        if (affirmationId != null) {
            NavController navController = this.navController;
            NavDestination destination = navController.getCurrentDestination();
            // Nothing is done when there is no current destination or the affirmation screen is
            // already showing; the extra then stays on the intent.
            if (destination != null && destination.getId() != R.id.affirmationScreen) {
                try {
                    // The id is stored before the pop, so the screen finds it in its saved state
                    // once it is back on top; removing the extra means a later pass over the same
                    // intent finds no id.
                    navController.getBackStackEntry(R.id.affirmationScreen).getSavedStateHandle().set("affirmation_was_opened_extra", affirmationId);
                    it.removeExtra("affirmation_was_opened_extra");
                    navController.popBackStack(R.id.affirmationScreen, false);
                } catch (Throwable e) {
                    // getBackStackEntry throws when the screen is not on the back stack; the
                    // failure is wrapped and discarded, and the intent keeps its extra.
                    ResultKt.createFailure(e);
                }
            }
        }
    }
}
