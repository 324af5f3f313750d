package u0;

/** Obfuscated alias of media3's events (Player.Events) as a player listener's callbacks name it; the intro's listener ignores it. */
public final class G_2 {
    private G_2() {
    }
}
