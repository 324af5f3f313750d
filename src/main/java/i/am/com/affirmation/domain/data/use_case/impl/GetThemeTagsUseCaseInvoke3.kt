/*
 * Tag filter that is true only when a tag has a non-whitespace character, so "" and "  " give
 * false.
 */
package i.am.com.affirmation.domain.data.use_case.impl

@Suppress("FunctionName")
internal object GetThemeTagsUseCaseInvoke3 : (String) -> Boolean {
    override fun invoke(tag: String): Boolean {
        return !tag.isBlank()
    }
}
