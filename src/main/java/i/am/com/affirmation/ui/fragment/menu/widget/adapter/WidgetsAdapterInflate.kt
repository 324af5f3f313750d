/*
 * Builds an ItemWidgetBinding for the item_widget layout by inflating it and then finding each
 * required child view by id. The lookups nest in a fixed order, so the first missing view ends the
 * chain and its id is the one reported. A complete layout returns the binding at once.
 */
package i.am.com.affirmation.ui.fragment.menu.widget.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import com.google.android.material.divider.MaterialDivider
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import i.am.com.affirmation.databinding.ItemWidgetBinding
import i.am.com.affirmation.R
import n4.a_2

object WidgetsAdapterInflate : (LayoutInflater, ViewGroup?, Boolean) -> ItemWidgetBinding {

    /**
     * If attachToRoot is true, parent must be non-null or the !! throws a NullPointerException.
     * The view is inflated unattached and added by hand, so its layout params still come from
     * parent.
     */
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ItemWidgetBinding {
        val root = layoutInflater.inflate(R.layout.item_widget, parent, false)
        if (attachToRoot) {
            parent!!.addView(root)
        }
        val id: Int
        // The checks run in the order icon, layoutContent, tvSubtitle, tvTitle, tvWarning,
        // progress, viewDivider.
        val icon = a_2.j(root, R.id.icon) as ShapeableImageView?

        if (icon != null) {
            // The root itself is the card, so the layout's root must be a MaterialCardView or this
            // cast throws.
            val cardPractice = root as MaterialCardView
            val layoutContent = a_2.j(root, R.id.layoutContent) as ConstraintLayout?

            if (layoutContent != null) {
                val tvSubtitle = a_2.j(root, R.id.tvSubtitle) as TextView?

                if (tvSubtitle != null) {
                    val tvTitle = a_2.j(root, R.id.tvTitle) as TextView?

                    if (tvTitle != null) {
                        val tvWarning = a_2.j(root, R.id.tvWarning) as TextView?

                        if (tvWarning != null) {
                            val progress = a_2.j(root, R.id.progress) as CircularProgressIndicator?

                            if (progress != null) {
                                val viewDivider = a_2.j(root, R.id.viewDivider) as MaterialDivider?

                                if (viewDivider != null) {
                                    // Reaching this requires layoutContent and viewDivider to
                                    // exist, even though the binding does not take them.
                                    return ItemWidgetBinding(
                                        cardPractice,
                                        icon,
                                        tvSubtitle,
                                        tvTitle,
                                        tvWarning,
                                        progress
                                    )
                                }

                                id = R.id.viewDivider
                            } else {
                                id = R.id.progress
                            }
                        } else {
                            id = R.id.tvWarning
                        }
                    } else {
                        id = R.id.tvTitle
                    }
                } else {
                    id = R.id.tvSubtitle
                }
            } else {
                id = R.id.layoutContent
            }
        } else {
            id = R.id.icon
        }

        // getResourceName gives the package:id/name form. If icon, layoutContent and tvSubtitle
        // are present and tvTitle is absent, the message names tvTitle and the
        // NullPointerException goes to the caller.
        val missingId = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }
}
