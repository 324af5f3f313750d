package w9;

import io.reactivex.SingleSource;

/** Obfuscated alias of RxJava's {@link SingleSource}. */
public interface s_2 extends SingleSource {
}
