package u0;

/** Obfuscated alias of media3's metadata (Metadata) as a player listener's callbacks name it; the intro's listener ignores it. */
public final class U_2 {
    private U_2() {
    }
}
