/*
 * Creates a fresh MaterialShapeDrawable that copies the button's shape and current drawable state;
 * its fill is the stroke colour when strokeWidth is positive, otherwise the background tint list.
 */
package i.am.com.affirmation.custom_view

import com.google.android.material.shape.MaterialShapeDrawable

class FirstDrawableFactory(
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
