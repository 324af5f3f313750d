package dialoghost;

/**
 * A bottom sheet as the screen presenter that opened it holds it (SavingSettingsBottomDialog).
 */
public interface BottomSheetHost extends settingsdialog.BottomSheetHost {
}
