package common;

/** Stand-in for a crash-reporter state holder merged under this name (not served here). */
public final class ColorStops {
    public Object controller;
    public Object task;
}
