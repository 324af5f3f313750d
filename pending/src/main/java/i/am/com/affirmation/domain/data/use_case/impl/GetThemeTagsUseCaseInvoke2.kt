package i.am.com.affirmation.domain.data.use_case.impl

import io.reactivex.Observable

@Suppress("FunctionName")
internal object GetThemeTagsUseCaseInvoke2 : (List<String>) -> Observable<String> {
    /**
     * Turns the tag list into an Observable of its elements.
     */
    override fun invoke(data: List<String>): Observable<String> {
        return Observable.fromIterable(data)
    }
}
