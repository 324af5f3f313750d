package i2;

import androidx.work.Logger;

/** Obfuscated alias of WorkManager's {@link Logger}: {@code e()} is {@code get()}, {@code a} is {@code debug}. */
public final class q_2 {
    private static final q_2 INSTANCE = new q_2();

    private q_2() {
    }

    public static q_2 e() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        Logger.get().debug(tag, message);
    }
}
