/*
 * Builds the second pulse drawable by the same rule as FirstDrawableFactory: the button's shape
 * and state, filled with the stroke colour when strokeWidth is positive, otherwise with the
 * background tint.
 */
package i.am.com.affirmation.custom_view

import com.google.android.material.shape.MaterialShapeDrawable

class SecondDrawableFactory(
    private val button: PulsatingButton,
) : () -> MaterialShapeDrawable {

    override fun invoke(): MaterialShapeDrawable {
        val drawable = MaterialShapeDrawable()
        drawable.shapeAppearanceModel = button.shapeAppearanceModel
        drawable.setState(button.drawableState)
        drawable.setFillColor(
            button.strokeWidth
                .let { if (it > 0) button.strokeColor else button.backgroundTintList },
        )
        return drawable
    }
}
