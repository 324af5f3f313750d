/*
 * Maps the Unit result of loading items to the id of the captured widget.
 */
package i.am.com.affirmation.core.manager

import app.widget.model.AppWidget

internal class ReturnWidgetAnonymous(
    private val it: AppWidget
) : (Unit) -> Int {
    override fun invoke(t: Unit): Int {
        return it.id
    }

}
