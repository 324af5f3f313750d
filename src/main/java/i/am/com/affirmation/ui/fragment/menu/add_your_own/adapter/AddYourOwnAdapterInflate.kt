/*
 * Row inflater that delegates to ItemAffirmationDetailBinding.inflate, taking the inflater,
 * optional parent and attach flag.
 */
package i.am.com.affirmation.ui.fragment.menu.add_your_own.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import i.am.com.affirmation.databinding.ItemAffirmationDetailBinding

internal object AddYourOwnAdapterInflate :
    (LayoutInflater, ViewGroup?, Boolean) -> ItemAffirmationDetailBinding by ItemAffirmationDetailBinding::inflate
