/*
 * Error consumer that drops any throwable and neither logs nor rethrows it.
 */
package i.am.com.affirmation.domain.data.use_case.impl

@Suppress("FunctionName")
internal object ObserveAppThemeUseCaseIgnoreError : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // Errors are ignored.
    }
}
