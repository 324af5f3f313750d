package savingsettings;

import dialoghost.BottomSheetHost;

/**
 * The "saving settings" sheet as its presenter sees it.
 */
public interface SavingSettingsView extends BottomSheetHost {
}
