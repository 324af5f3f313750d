package w9;

import io.reactivex.Observable;

/** Obfuscated alias of RxJava's {@link Observable}: c is fromIterable, j is toList. */
public abstract class h_2 extends Observable {
    public static I9.l_2 c(Iterable items) {
        return new I9.l_2(Observable.fromIterable(items));
    }

    public final I9.c_2 j() {
        return new I9.c_2(toList(), 2, list -> list);
    }
}
