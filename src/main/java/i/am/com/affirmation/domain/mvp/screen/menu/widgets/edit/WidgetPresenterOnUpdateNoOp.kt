/*
 * Nullary callback that does nothing and returns Unit.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.widgets.edit

private object WidgetPresenterOnUpdateNoOp: () -> Unit {
    override fun invoke() = Unit
}
