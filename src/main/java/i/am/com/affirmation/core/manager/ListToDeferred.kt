/*
 * Turns a list of ids into an Observable that emits them in list order; an empty list completes at
 * once.
 */
package i.am.com.affirmation.core.manager

import io.reactivex.Observable

internal val listToDeferred: (List<Int>) -> Observable<Int> = {
    Observable.fromIterable(it)
}
