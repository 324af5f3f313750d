package disposables

/** Obfuscated alias of RxJava's CompositeDisposable. */
typealias ReleasableGroup = io.reactivex.disposables.CompositeDisposable
