/*
 * Supplies the inflate function for the affirmation row binding, which the affirmations adapter
 * uses for every view type other than 1.
 */
package i.am.com.affirmation.ui.fragment.affirmations.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import i.am.com.affirmation.databinding.ItemAffirmationBinding

object AffirmationItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemAffirmationBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemAffirmationBinding = ItemAffirmationBinding.inflate(inflater, parent, attachToParent)
}
