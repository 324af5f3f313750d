package u0;

/** Obfuscated alias of media3's media metadata (MediaMetadata) as a player listener's callbacks name it; the intro's listener ignores it. */
public final class x_2 {
    private x_2() {
    }
}
