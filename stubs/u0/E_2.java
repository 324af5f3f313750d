package u0;

/** Obfuscated alias of media3's playback parameters (PlaybackParameters) as a player listener's callbacks name it; the intro's listener ignores it. */
public final class E_2 {
    private E_2() {
    }
}
