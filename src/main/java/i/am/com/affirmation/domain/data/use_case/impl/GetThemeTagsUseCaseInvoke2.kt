/*
 * Hands a list of tag strings to DeferredValue.fromIterable, which returns them as an iterable
 * source of the same strings.
 */
package i.am.com.affirmation.domain.data.use_case.impl

import reactive.DeferredValue
import source.IterableSource

@Suppress("FunctionName")
internal object GetThemeTagsUseCaseInvoke2 : (List<String>) -> IterableSource<String> {
    override fun invoke(data: List<String>): IterableSource<String> {
        return DeferredValue.fromIterable(data)
    }
}
