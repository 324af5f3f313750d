package v2;

import com.airbnb.lottie.AsyncUpdates;

/** Obfuscated alias of Lottie's global settings: {@code a} is the default AsyncUpdates (AUTOMATIC, Lottie's default). */
public final class c_2 {
    public static AsyncUpdates a = AsyncUpdates.AUTOMATIC;

    private c_2() {
    }
}
