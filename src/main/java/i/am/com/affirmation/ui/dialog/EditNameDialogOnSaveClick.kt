package i.am.com.affirmation.ui.dialog

// Default save handler that ignores the entered name
internal object EditNameDialogOnSaveClick: (String) -> kotlin.Unit {
    /**
     * Because this is an object, one shared instance serves every dialog built with defaults.
     */
    override fun invoke(name: String) {
    }
}
