package source

/** Obfuscated alias of RxJava's ObservableSource, as Kotlin callers name it (the element type is left open). */
@Suppress("unused")
typealias IterableSource<T> = io.reactivex.ObservableSource<*>
