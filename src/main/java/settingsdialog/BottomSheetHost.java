package settingsdialog;

/**
 * The saving-settings sheet as the settings presenters keep it (savingsettings.SavingSettingsView
 * is this type under its readable name).
 */
public interface BottomSheetHost {
}
