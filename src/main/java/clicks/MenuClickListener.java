/*
 * Turns a tap on a menu entry into its action, chosen by kind. Mail, store link and share go
 * through AppUtilKt helpers, and themes start an activity. Every other kind maps through actionOf
 * to a navigation action of the menu's graph, and errors from navigation are swallowed.
 */
package clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import i.am.com.affirmation.R;
import i.am.com.affirmation.ui.activity.themes.ThemesActivity;
import i.am.com.affirmation.ui.fragment.menu.MenuFragment;
import i.am.com.affirmation.util.AppUtilKt;

/**
 * Click of one menu entry; the kind names the entry. Kinds 3-9 open the menu's screens, 10 the
 * app themes, 0-2 the support mail, the store page and the app share.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final MenuFragment fragment;
    public final int kind;

    public MenuClickListener(MenuFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        Context context = fragment.requireContext();
        // The store address is built on every click, though only kind 1 uses it; the id part is
        // this app's package name.
        String storeUrl = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        switch (kind) {
            case 0:
                AppUtilKt.sendEmail(context, "");
                return;
            case 1:
                AppUtilKt.openUrl(context, storeUrl, "");
                return;
            case 2:
                AppUtilKt.shareText(context, context.getString(R.string.menu_share_app_text, context.getPackageName()));
                return;
            case 10:
                fragment.startActivity(new Intent(context, ThemesActivity.class));
                return;
            default:
                // Every kind not listed above, including negative or unknown values, goes through
                // actionOf.
                navigate(actionOf(kind));
        }
    }

    private static int actionOf(int kind) {
        switch (kind) {
            case 3:
                return R.id.action_menuFragment_to_remindersFragment;
            case 4:
                return R.id.action_menuFragment_to_favoritesFragment;
            case 5:
                return R.id.action_menuFragment_to_addYourOwnFragment;
            case 6:
                return R.id.action_menuFragment_to_genderFragment;
            case 7:
                return R.id.action_menuFragment_to_localeFragment;
            case 8:
                return R.id.action_menuFragment_to_contentSettingsFragment;
            // Kind 9 and any unlisted kind land here, so an unknown kind such as 12 opens the
            // backup screen.
            default:
                return R.id.action_menuFragment_to_backupFragment;
        }
    }

    private void navigate(int action) {
        // Catching Throwable also swallows the IllegalStateException findNavController throws when
        // the fragment has no NavController, along with any other error, so the tap simply does
        // nothing.
        try {
            NavHostFragment.findNavController(fragment).navigate(action);
        } catch (Throwable ignored) {
            // a second tap while the first navigation runs finds the action missing
        }
    }
}
