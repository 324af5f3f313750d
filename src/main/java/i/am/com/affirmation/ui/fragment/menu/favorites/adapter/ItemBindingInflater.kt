/*
 * A singleton function that inflates the favorites item binding, matching the (inflater, parent,
 * attach) signature of binding inflate references.
 */
package i.am.com.affirmation.ui.fragment.menu.favorites.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import i.am.com.affirmation.databinding.ItemAffirmationDetailBinding

internal object ItemBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemAffirmationDetailBinding {
    override operator fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = ItemAffirmationDetailBinding.inflate(inflater, container, attachToParent)
}
