package chips

/** ChipsAnimator's name for the chip group's row layout. */
typealias ChipRowLayout = widget.ChipRowLayout
