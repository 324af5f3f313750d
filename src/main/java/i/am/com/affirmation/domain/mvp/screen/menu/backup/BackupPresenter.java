/*
 * Drives the backup settings screen through a GoogleBackupManager. bindView shows the stored
 * is_enable_google_backup flag on the switch and then sets listeners. A switch change that differs
 * from that flag either opens the subscription screen, hands turning off to the view, or calls
 * signIn to enable backup. The disable dialog's answer arrives in onDisableClick, which either
 * disables backup or puts the switch back on.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.backup;

import base.BindingFragment;

import logging.ErrorLogger;

import app.am.com.affirmation.backup.GoogleBackupManager;
import i.am.com.affirmation.core.ComponentProviderImpl;
import i.am.com.affirmation.core.analytics.Analytics;
import i.am.com.affirmation.databinding.FragmentBackupBinding;
import i.am.com.affirmation.domain.component.ComponentProvider;
import i.am.com.affirmation.domain.mvp.base.BasePresenter;
import i.am.com.affirmation.ui.fragment.menu.backup.BackupFragment;

import kotlin.Pair;

public final class BackupPresenter extends BasePresenter implements BackupPresenterContract {
    public final GoogleBackupManager backupManager;

    public BackupPresenter(GoogleBackupManager backupManager) {
        this.backupManager = backupManager;
    }

    public final void signIn() {
        BackupView view = (BackupView) getView();
        if (view != null) {
            android.support.v4.media.session.b_2.s(((BindingFragment) view).getBinding(), true);
        }
        // This event is logged when enabling goes ahead; onBackupCheckedChange logs the same event
        // before showing the subscription screen to a non-subscriber.
        getAnalytics().logEvent("backup_turn_on");
        // The enable result goes to SignInResult and a failure goes to SignInError.
        subscribeUi(this.backupManager.enable(), new SignInResult(this), new SignInError(this));
    }

    @Override
    public final void bindView() {
        ErrorLogger.log("backup_screen_view");
        getAnalytics().logEvent("backup_open");
        BackupView view = (BackupView) getView();
        if (view != null) {
            ComponentProviderImpl component = ComponentProvider.instance;
            // A flag that was never written reads as false, so the switch starts off.
            boolean z = component.getDataRepository().getLocal().getPreferences().getPreferences()
                    .getBoolean("is_enable_google_backup", false);
            FragmentBackupBinding fragmentBackupBinding = (FragmentBackupBinding) ((BackupFragment) view).getBinding();
            fragmentBackupBinding.backupSwitch.setChecked(z);
        }
        BackupView view2 = (BackupView) getView();
        if (view2 != null) {
            ((BackupFragment) view2).initListeners();
        }
    }

    @Override
    public final void onBackupCheckedChange(float x2, float y2, boolean checked) {
        ComponentProviderImpl component = ComponentProvider.instance;
        // A change that matches the stored flag is ignored. Example: flag false, checked true and
        // no subscription opens the subscription screen at the touch point x2, y2; with a
        // subscription, it calls signIn instead.
        if (component.getDataRepository().getLocal().getPreferences().getPreferences()
                .getBoolean("is_enable_google_backup", false) != checked) {
            if (checked && !getPreferences().isActiveSubs()) {
                getAnalytics().logEvent("backup_turn_on");
                BackupView view = (BackupView) getView();
                if (view != null) {
                    ((BackupFragment) view).showSubsScreen(x2, y2);
                }
            } else if (!checked) {
                // Turning off is passed to the view as OnBackupCheckedChange without touching the
                // manager.
                withView(OnBackupCheckedChange.INSTANCE);
            } else {
                signIn();
            }
        }
    }

    public final void onSignOutResult(boolean success) {
        BackupView view = (BackupView) getView();
        if (view != null) {
            android.support.v4.media.session.b_2.s(((BindingFragment) view).getBinding(), false);
        }
        BackupView view2 = (BackupView) getView();
        if (view2 != null) {
            FragmentBackupBinding fragmentBackupBinding = (FragmentBackupBinding) ((BackupFragment) view2).getBinding();
            fragmentBackupBinding.backupSwitch.setChecked(success);
        }
    }

    /**
     * The disable dialog's answer: true for "turn off", false for "keep backup".
     */
    @Override
    public final void onDisableClick(boolean turnOff) {
        onSignOnResult(turnOff);
    }

    public final void onSignOnResult(boolean turnOff) {
        Analytics analytics = getAnalytics();
        // The backup_off parameter records either off or cancel.
        String result = turnOff ? "off" : "cancel";
        analytics.logEventWithParams("backup_turn_off", new Pair<>("backup_off", result));
        if (turnOff) {
            BackupView view = (BackupView) getView();
            if (view != null) {
                android.support.v4.media.session.b_2.s(((BindingFragment) view).getBinding(), true);
            }
            // Only the turn-off answer reaches the manager; results go to SignOnResult and
            // SignOnError.
            subscribeUi(this.backupManager.disable(), new SignOnResult(this), new SignOnError(this));
        } else {
            // Keeping backup sets the switch back to checked.
            BackupView view2 = (BackupView) getView();
            if (view2 != null) {
                FragmentBackupBinding fragmentBackupBinding = (FragmentBackupBinding) ((BackupFragment) view2).getBinding();
                fragmentBackupBinding.backupSwitch.setChecked(true);
            }
        }
    }
}
