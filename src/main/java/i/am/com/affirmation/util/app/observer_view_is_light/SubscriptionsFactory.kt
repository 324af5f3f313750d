/*
 * Returns a new, empty RxJava CompositeDisposable on every call, so each caller gets its own
 * container.
 */
package i.am.com.affirmation.util.app.observer_view_is_light

import io.reactivex.disposables.CompositeDisposable
import functions.ActionFunction

internal object SubscriptionsFactory : ActionFunction {
    override fun invoke(): Any? {
        return CompositeDisposable()
    }
}
