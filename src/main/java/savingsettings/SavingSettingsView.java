package savingsettings;

/**
 * The "saving settings" sheet as its presenter sees it.
 */
public interface SavingSettingsView {
}
