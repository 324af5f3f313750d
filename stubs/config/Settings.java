package config;

/** Stand-in for the installations service's clock holder (not served here): one shared instance. */
public final class Settings {
    public static Settings instance;
}
