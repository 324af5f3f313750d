package w9;

import io.reactivex.CompletableSource;

/** Obfuscated alias of RxJava's {@link CompletableSource}. */
public interface c_2 extends CompletableSource {
}
