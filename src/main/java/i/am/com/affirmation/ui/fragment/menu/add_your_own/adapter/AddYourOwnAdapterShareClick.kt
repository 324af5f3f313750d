/*
 * Row share callback tied to one row's binding: it formats the item's text into share text and
 * sends it through shareText on that row's context.
 */
package i.am.com.affirmation.ui.fragment.menu.add_your_own.adapter

import i.am.com.affirmation.databinding.ItemAffirmationDetailBinding
import i.am.com.affirmation.domain.data.entity.own_affirmation.OwnAffirmationModel
import i.am.com.affirmation.util.shareText
import app.platform.CommonHelpers
import sharing.SharingStrings
import java.util.Locale

internal class AddYourOwnAdapterShareClick(
    private val itemBinding: ItemAffirmationDetailBinding,
): (OwnAffirmationModel) -> Unit {
    override fun invoke(item: OwnAffirmationModel) {
        with(itemBinding) {
            val context = root.context
            // The leading %s in the pattern is filled with item.text, followed by two line breaks,
            // using the default locale.
            context.shareText(
                CommonHelpers.concatTwo(
                    "%s\n\n",
                    SharingStrings.getShareMessage(context)
                ).format(Locale.getDefault(), item.text)
            )
        }
    }
}
