/*
 * Builds an ItemReminderBinding for one reminder row. It inflates item_reminder detached, adds it
 * to the parent only when asked, then resolves seven children by id inside a run block. If every
 * child is found, the binding is returned straight out of invoke. Otherwise the block exits early,
 * and the id still held in missingId is turned into a resource name for the thrown
 * NullPointerException.
 */
package i.am.com.affirmation.ui.fragment.menu.reminders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.switchmaterial.SwitchMaterial
import i.am.com.affirmation.R
import n4.ViewBindings
import i.am.com.affirmation.databinding.ItemReminderBinding

/**
 * As a singleton object of the three-argument function type, it can be handed over wherever an
 * inflater lambda of that shape is expected.
 */
internal object ItemReminderInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemReminderBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean,
    ): ItemReminderBinding {
        // Inflating with attachToRoot false returns the inflated root itself rather than the
        // parent, which the MaterialCardView cast below relies on.
        val view = inflater.inflate(R.layout.item_reminder, viewGroup, false)
        if (attachToRoot) {
            // When attachToRoot is true the parent must be non-null, or the !! throws before any
            // child lookup.
            viewGroup!!.addView(view)
        }
        val cardView = view as MaterialCardView
        // Each required child is looked up in turn; the first missing one is reported by its id.
        var missingId = 2131361982
        // return@run only leaves this block, so a missing child falls through to the error path
        // with missingId naming it; the plain return inside exits invoke entirely.
        run {
            val firstTextView = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131362008
            val contentLayout = ViewBindings.findChildViewById(view, missingId) as ConstraintLayout? ?: return@run
            missingId = 2131362018
            val secondTextView = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131362029
            val thirdTextView = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            missingId = 2131362077
            val switchView = ViewBindings.findChildViewById(view, missingId) as SwitchMaterial? ?: return@run
            missingId = 2131362491
            val childView = ViewBindings.findChildViewById(view, missingId) ?: return@run
            missingId = 2131362596
            val fourthTextView = ViewBindings.findChildViewById(view, missingId) as TextView? ?: return@run
            // The card fills the first two constructor arguments.
            return ItemReminderBinding(
                cardView,
                cardView,
                firstTextView,
                contentLayout,
                secondTextView,
                thirdTextView,
                switchView,
                childView,
                fourthTextView,
            )
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
