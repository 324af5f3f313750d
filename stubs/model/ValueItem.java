package model;

import crashreport.CrashCore;

/** Stand-in for the crash reporter's analytics event receiver (not served here): its core. */
public final class ValueItem {
    public final CrashCore core = new CrashCore();
}
