package disposables

/** RxJava's Disposable under the name the feed's Kotlin code imports. */
typealias Disposable = io.reactivex.disposables.Disposable
