/*
 * Keeps a source, a transformer cast to Lambda and an iterator factory, and builds each iterator
 * from this object.
 */
package app.sequence

import U9.r_2
import ga.l_2
import kotlin.jvm.internal.Lambda

class TransformingSequence<R>(
    val source: r_2,
    transformer: l_2,
    val iteratorFactory: l_2
) : Sequence<R> {

    val transformer: Lambda<*> = transformer as Lambda<*>

    override fun iterator(): Iterator<R> = kotlin.sequences.a_2(this)
}
