package completables;

import io.reactivex.Completable;

/** Obfuscated alias of RxJava's {@link Completable} (the merged completables are of this type). */
public abstract class CompletableTask extends Completable {
}
