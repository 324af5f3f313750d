/*
 * Two calls in order: setView gives the presenter its sheet (null clears it after dismissal), and
 * load follows to fill that sheet.
 */
package savingsettings;

import i.am.com.affirmation.ui.dialog.SavingSettingsBottomDialog;

/**
 * A screen presenter that shows the "saving settings" sheet while its writes finish. The sheet
 * hands itself over when it is created (null when it is dismissed), then asks the presenter to
 * set it up.
 */
public interface SavingSettingsPresenter {
    void setView(SavingSettingsBottomDialog view);

    void load();
}
