/*
 * Shows the stored selected categories as checkable buttons split across two equal-weight columns,
 * and reports which ones the user has checked. The init block reads the categories once,
 * alternates them between the columns and registers this view as the check listener of each
 * button. Each button carries its Category as its tag. onCheckedChanged keeps selectedCategories
 * in step and passes that same set to selectionListener.
 */
package i.am.com.affirmation.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import com.google.android.gms.internal.auth.Z_2
import com.google.android.material.button.MaterialButton
import i.am.com.affirmation.R
import i.am.com.affirmation.domain.component.ComponentProvider
import i.am.com.affirmation.domain.data.entity.category.Category

class CategoriesSelector(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), MaterialButton.OnCheckedChangeListener {

    val leftColumn = LinearLayout(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            1F
        )
        orientation = VERTICAL
    }

    val rightColumn = LinearLayout(context).apply {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            1F
        )
        orientation = VERTICAL
    }

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = HORIZONTAL

        addView(leftColumn)
        addView(rightColumn)

        (ComponentProvider.instance.getDataRepository().getLocal().getRepository().getSelectedCategories() as Set<Category>)
            .forEachIndexed { index, category ->

                val onLeft = (index % 2) == 0

                // Even indices go left and odd ones go right, in the set's iteration order. For
                // example, five categories give three buttons on the left and two on the right.
                val parentColumn = if (onLeft) leftColumn else rightColumn

                val button =
                    LayoutInflater.from(context).inflate(
                        R.layout.view_category_selector,
                        parentColumn,
                        false
                    )

                // Inflating against the column without attaching gives the button the column's
                // layout params, which the margin updates below rely on.
                parentColumn.addView(button)

                (button as MaterialButton).apply {
                    updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = Z_2.b(1, 10)
                    }
                    if (onLeft) {
                        updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            marginEnd = Z_2.b(1, 3)
                        }
                    } else {
                        updateLayoutParams<ViewGroup.MarginLayoutParams> {
                            marginStart = Z_2.b(1, 3)
                        }
                    }

                    this.tag = category

                    text = category.name

                    addOnCheckedChangeListener(this@CategoriesSelector)
                }
            }

        // The first button in each column has its top spacing reset, so only the gaps between
        // buttons carry it.
        leftColumn.children
            .firstOrNull()?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = Z_2.b(1, 0)
            }

        rightColumn.children
            .firstOrNull()?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = Z_2.b(1, 0)
            }

    }

    var selectionListener: ((Set<Category>) -> Unit)? = null

    /**
     * Starts empty whatever the buttons' initial checked state. Because it is declared after the
     * init block, it is only initialized once init has finished, so no check change may be
     * reported during init.
     */
    val selectedCategories = linkedSetOf<Category>()

    override fun onCheckedChanged(button: MaterialButton, isSelected: Boolean) {
        // Buttons without a Category tag are ignored.
        val category = button.tag as? Category ?: return
        if (isSelected) {
            selectedCategories += category
        } else {
            selectedCategories -= category
        }
        // The listener receives the live set itself, which later check changes keep modifying.
        // Adding a category that is already present, or removing one that is absent, leaves the
        // set unchanged.
        selectionListener?.invoke(selectedCategories)
    }

}
