/*
 * Computes an integer alpha as 255 × (half the button alpha minus how far parameter trails value,
 * clamped to 0..0.5), rounded; alpha 1 with a gap of 0.25 gives 64.
 */
package i.am.com.affirmation.custom_view

import kotlin.math.roundToInt

class AlphaCalculator(
    private val button: PulsatingButton,
    private val value: Float,
) : (Float) -> Int {

    override fun invoke(parameter: Float) = (
        255 * (button.alpha / 2f - (value - parameter).coerceIn(0f..0.5f))
    ).roundToInt()
}
