package u0;

/** Obfuscated alias of media3's video size (VideoSize) as a player listener's callbacks name it; the intro's listener ignores it. */
public final class C_2 {
    private C_2() {
    }
}
