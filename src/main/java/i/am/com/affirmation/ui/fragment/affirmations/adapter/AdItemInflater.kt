/*
 * Supplies the inflate function for the ad row binding, handed out by the affirmations adapter for
 * view type 1.
 */
package i.am.com.affirmation.ui.fragment.affirmations.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import i.am.com.affirmation.databinding.ItemAffirmationAdBinding

object AdItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemAffirmationAdBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ItemAffirmationAdBinding = ItemAffirmationAdBinding.inflate(inflater, parent, attachToParent)
}
