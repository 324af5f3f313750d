/*
 * Inflates an item category binding for the given parent and attach flag. Being a function object,
 * it can be passed wherever a binding inflater function is expected.
 */
package i.am.com.affirmation.ui.fragment.categories.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import i.am.com.affirmation.databinding.ItemCategoryBinding

object ItemCategoryInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemCategoryBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ItemCategoryBinding {
        return ItemCategoryBinding.inflate(inflater, parent, attachToRoot)
    }
}
