package u0;

/** Obfuscated alias of media3's tracks (Tracks) as a player listener's callbacks name it; the intro's listener ignores it. */
public final class Y_2 {
    private Y_2() {
    }
}
