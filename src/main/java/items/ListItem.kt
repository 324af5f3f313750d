/*
 * Common type of the pager's entries, AdItem and AffirmationItem.
 */
package items

/**
 * A page of the affirmation pager. The adapter picks the row layout by [type]: 1 is the ad row,
 * any other value the affirmation row.
 */
interface ListItem {
    val type: Int
}
