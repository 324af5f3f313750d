package u0;

/** Obfuscated alias of media3's playlist metadata (MediaMetadata) as a player listener's callbacks name it; the intro's listener ignores it. */
public final class A_2 {
    private A_2() {
    }
}
