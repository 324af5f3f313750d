/*
 * Maps the SavingSettingsPresenter calls onto the settings screens' own method names: setView
 * forwards to attachView and load forwards to detachView. Implementers therefore write only those
 * two methods.
 */
package settingsdialog;

import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog;
import savingsettings.SavingSettingsPresenter;

/**
 * The saving-settings sheet's presenter under the names the settings screens give it: the sheet
 * hands itself over (null when dismissed) through attachView, and detachView is its load step.
 */
public interface HintAttachable extends SavingSettingsPresenter {
    void attachView(SavingSettingsBottomDialog dialog);

    void detachView();

    @Override
    default void setView(SavingSettingsBottomDialog view) {
        attachView(view);
    }

    @Override
    default void load() {
        detachView();
    }
}
