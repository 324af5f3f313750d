package timing;

/** Obfuscated alias of a clock the callers only null-check (the time comes from the system clock). */
public interface ClockProvider {
}
