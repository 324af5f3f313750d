package u0;

/** Obfuscated alias of media3's position info (Player.PositionInfo) as a player listener's callbacks name it; the intro's listener ignores it. */
public final class I_2 {
    private I_2() {
    }
}
