/*
 * Keeps the group's CheckableGroup in step with the chips present: its type-to-button map and its
 * checked-change listener registrations follow each MaterialButton that is added or removed.
 */
package listener

import android.view.View
import android.view.ViewGroup
import com.google.android.material.button.MaterialButton
import i.am.com.affirmation.custom_view.chip.CategoryTagsChipGroup
import i.am.com.affirmation.custom_view.chip.CheckableGroup

/**
 * Hierarchy listener that CategoryTagsChipGroup sets on itself and on each chip row (kind 1, the only
 * kind written): a chip added to a row joins the group's selection (kept by its category type and
 * given the group's checked-change listener); a chip removed leaves it.
 */
class ChildHierarchyListener(private val group: CategoryTagsChipGroup, private val kind: Int) :
    ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View?, child: View?) {
        // Other children, such as a chip row itself, are ignored.
        val button = child as? MaterialButton ?: return
        val checkable = group.checkableGroupOf()
        // A button with no category type is not tracked at all.
        val type = CheckableGroup.getCategoryType(button) ?: return
        // One button per type: a second chip of the same type replaces the first in the map.
        checkable.buttonsByType[type] = button
        // The same shared listener instance is added here and removed below, so the removal
        // matches.
        button.addOnCheckedChangeListener(checkable.onCheckedChangeListener.value as MaterialButton.OnCheckedChangeListener)
        // A chip that is already checked when added becomes the group's selection.
        if (button.isChecked) checkable.selectButton(button)
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
        val button = child as? MaterialButton ?: return
        val checkable = group.checkableGroupOf()
        button.removeOnCheckedChangeListener(checkable.onCheckedChangeListener.value as MaterialButton.OnCheckedChangeListener)
        CheckableGroup.getCategoryType(button)?.let { checkable.buttonsByType.remove(it) }
    }
}
