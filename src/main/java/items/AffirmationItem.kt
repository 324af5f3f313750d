/*
 * Pairs a screen affirmation with its ad flag as one pager entry.
 */
package items

import app.affirmation.ScreenAffirmationModel

/**
 * An affirmation page. [showAd] marks the affirmation that an ad page follows.
 */
data class AffirmationItem(
    @JvmField val affirmation: ScreenAffirmationModel,
    val showAd: Boolean,
) : ListItem {
    /**
     * Type 0 selects the affirmation row.
     */
    override val type: Int get() = 0
}
