package u0;

/** Obfuscated alias of media3's media item (MediaItem) as a player listener's callbacks name it; the intro's listener ignores it. */
public final class W_2 {
    private W_2() {
    }
}
