package reflect;

/** Obfuscated alias of Kotlin's class-based declaration container: the Java class behind it. */
public interface ClassContainer {
    Class getJClass();
}
