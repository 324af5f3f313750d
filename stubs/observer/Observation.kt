package observer

/** Obfuscated alias of RxJava's Disposable, as the practice screen names a running observation. */
typealias Observation = io.reactivex.disposables.Disposable
