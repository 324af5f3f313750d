package app.ui.listeners;

import android.content.Intent;

import androidx.navigation.d_2;
import androidx.navigation.f_2;

import i.am.com.affirmation.R;
import i.am.com.affirmation.ui.activity.main.MainActivity;
import i.am.com.affirmation.util.AppUtilKt;

import consumers.ValueConsumer;

import kotlin.ResultKt;
import kotlin.text.StringsKt;

/**
 * Opens the url extra of an incoming intent, then moves to the affirmation screen if the intent
 * names an affirmation.
 */
public final class DeepLinkIntentHandler implements ValueConsumer {
    public final MainActivity activity;
    public final d_2 navController;

    public DeepLinkIntentHandler(MainActivity activity, d_2 navController) {
        this.activity = activity;
        this.navController = navController;
    }

    @Override
    public final void accept(Object obj) {
        // Starts empty so that a missing, null or unreadable extra ends up blank and is skipped
        // below.
        String affirmationId = "";
        Intent it = (Intent) obj;
        String url;
        // A missing extra, a null value or an exception while reading all give an empty url.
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
        // Blank ids are turned into null so that only a real id triggers navigation.
        if (StringsKt.isBlank(affirmationId)) {
            affirmationId = null;
        }
        if (affirmationId != null) {
            d_2 navController = this.navController;
            f_2 destination = navController.h();
            // Navigates only when there is a current destination and it is not already the
            // affirmation screen.
            if (destination != null && destination.M != R.id.affirmationScreen) {
                try {
                    navController.f(R.id.affirmationScreen).d().c(affirmationId, "affirmation_was_opened_extra");
                    // Removing the extra means the same intent, if handled again, does not
                    // navigate a second time.
                    it.removeExtra("affirmation_was_opened_extra");
                    navController.q(R.id.affirmationScreen, false);
                } catch (Throwable e) {
                    // Navigation failures are captured and dropped.
                    ResultKt.createFailure(e);
                }
            }
        }
    }
}
