/*
 * Holds a source sequence, a sendWhen flag and a predicate cast to Lambda, and iterates through a
 * SequenceIterator built over itself.
 */
package app.sequence

import ga.l_2
import kotlin.jvm.internal.Lambda

class FilteringSequence<T>(
    val source: Sequence<T>,
    val sendWhen: Boolean,
    predicate: l_2
) : Sequence<T> {

    val predicate: Lambda<*> = predicate as Lambda<*>

    override fun iterator(): Iterator<T> = SequenceIterator(this)
}
