package animjob

/** Obfuscated alias of RxJava's Disposable, as the practice screen's insets listener names a running animation. */
typealias AnimationHandle = io.reactivex.disposables.Disposable
