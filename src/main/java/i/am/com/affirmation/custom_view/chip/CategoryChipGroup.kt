/*
 * Names the chip group and gives its two settings Boolean property names. Both properties read and
 * write the group's own fields directly and keep no state of their own.
 */
package i.am.com.affirmation.custom_view.chip

/** CategoryTagsChipGroup's name for its selection group and the group's two settings. */
internal typealias CategoryChipGroup = CheckableGroup

internal var CheckableGroup.isSingleSelection: Boolean
    get() = singleSelection
    set(value) {
        singleSelection = value
    }

/** While set, unchecking the only checked chip is refused (ChipGroup's "selection required"). */
internal var CheckableGroup.isProhibitedToDeselectLastChecked: Boolean
    get() = keepLastSelected
    set(value) {
        keepLastSelected = value
    }
