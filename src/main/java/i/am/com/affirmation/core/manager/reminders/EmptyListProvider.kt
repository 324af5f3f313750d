/*
 * Stateless singleton that returns an empty list on every call.
 */
package i.am.com.affirmation.core.manager.reminders

internal object EmptyListProvider : () -> Any {
    override fun invoke(): Any = emptyList<Unit>()
}
