/*
 * Wraps a source sequence with an index-offset lambda, returning SequenceIterator when mode is 0
 * and IndexingIterator for any other mode.
 */
package app.sequence

import ga.l_2
import kotlin.jvm.internal.Lambda

class IndexingSequence<T>(
    val source: Sequence<T>,
    indexOffset: l_2,
    val mode: Int
) : Sequence<Any?> {

    val indexOffset: Lambda<*> = indexOffset as Lambda<*>

    override fun iterator(): Iterator<Any?> = when (mode) {
        0 -> SequenceIterator(this)
        else -> IndexingIterator(this)
    }
}
