/*
 * An item callback that shares a favorite's message as plain text, using the context of the bound
 * item view.
 */
package i.am.com.affirmation.ui.fragment.menu.favorites.adapter

import i.am.com.affirmation.databinding.ItemAffirmationDetailBinding
import i.am.com.affirmation.util.shareText
import app.model.FavoriteItem
import sharing.share3Line
import java.util.Locale

internal class ShareItemListener(
    private val binding: ItemAffirmationDetailBinding
) : (FavoriteItem) -> Unit {
    override fun invoke(value: FavoriteItem) {
        binding.root.context.run {
            // The format places the message first, then a blank line, then the text from
            // share3Line, which becomes part of the format string.
            shareText(String.format(Locale.getDefault(), "%s\n\n" + share3Line(), value.message))
        }
    }
}
