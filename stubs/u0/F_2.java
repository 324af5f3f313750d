package u0;

/** Obfuscated alias of media3's timeline (Timeline) as a player listener's callbacks name it; the intro's listener ignores it. */
public final class F_2 {
    private F_2() {
    }
}
