package w0;

/** Obfuscated alias of media3's cue group (CueGroup) as a player listener's callbacks name it; the intro's listener ignores it. */
public final class c_2 {
    private c_2() {
    }
}
