package I;

/** Obfuscated alias of NotificationCompat's BigTextStyle written through its field: H is the big text. */
public final class q_2 {
    public CharSequence H;

    public q_2(int kind) {
    }
}
