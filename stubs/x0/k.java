package x0;

/** Obfuscated alias of media3's ParsableByteArray, which the app's helpers only hand on. */
public class k {
}
