/*
 * Stores a mode, a seed and a next-value function set by one of two constructors, and picks the
 * iterator type from the mode.
 */
package app.sequence

import ga.a_2
import ga.l_2
import ga.p_2
import kotlin.jvm.internal.Lambda

class GeneratorSequence : Sequence<Any?> {
    val mode: Int
    val seed: Any
    val nextFunction: T9.a_2

    constructor(initialValue: a_2, getNextValue: l_2) {
        mode = 0
        seed = initialValue
        nextFunction = getNextValue as Lambda<*>
    }

    constructor(input: CharSequence, matcher: p_2) {
        mode = 1
        seed = input
        nextFunction = matcher
    }

    /**
     * Mode 0 comes only from the lambda constructor and mode 1 only from the CharSequence one, so
     * the else branch serves the matcher form.
     */
    override fun iterator(): Iterator<Any?> = when (mode) {
        0 -> kotlin.sequences.b_2(this)
        else -> kotlin.text.a_2(this)
    }
}
