package databinding

/** The insets listeners' name for the theme pickers' binding (activity_themes.xml). */
typealias ActivityThemesBinding = i.am.com.affirmation.databinding.ActivityThemesBinding
