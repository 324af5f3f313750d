package form;

/** Obfuscated alias of the HTTP client's generic data object, the form parser's target. */
public class g_2 extends D5.p_2 {
}
