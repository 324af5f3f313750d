/*
 * Nullary loader that returns whatever presenter.purchases.createCoreManager() produces, typed as
 * Any?.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.widgets.edit

private class WidgetPresenterWidgetLoader(
    private val presenter: WidgetPresenter,
) : () -> Any? {

    override fun invoke(): Any? {

        return presenter.purchases.createCoreManager()
    }
}
