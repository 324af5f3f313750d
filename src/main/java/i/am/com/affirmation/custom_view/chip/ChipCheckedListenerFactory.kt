/*
 * Each call builds a new ChipCheckedListener bound to the captured chip group.
 */
package i.am.com.affirmation.custom_view.chip

internal class ChipCheckedListenerFactory(private val chipGroup: CheckableGroup) : () -> ChipCheckedListener {

    override fun invoke(): ChipCheckedListener {
        return ChipCheckedListener(chipGroup)
    }
}
