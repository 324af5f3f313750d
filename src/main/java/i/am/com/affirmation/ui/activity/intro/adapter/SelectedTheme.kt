package i.am.com.affirmation.ui.activity.intro.adapter

import w7.ThemeItem

/** The theme adapter's chosen theme, as the theme page reads it (getSelectedItem()). */
val ThemeAdapter.selectedItem: ThemeItem?
    get() = getSelectedItem()
