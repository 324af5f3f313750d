/*
 * A shared stateless action that does nothing and returns Unit.
 */
package i.am.com.affirmation.domain.mvp.screen.menu.widgets

internal object ReturnUnitAction : () -> Unit {
	override fun invoke() = Unit
}
