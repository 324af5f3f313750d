/*
 * Ignores errors from a like request, so the item and the icon stay unchanged.
 */
package i.am.com.affirmation.domain.mvp.screen.practice

private object PracticePresenterLikeError: (Throwable) -> Unit {
    override fun invoke(it: Throwable) = Unit
}
