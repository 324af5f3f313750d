package com.google.android.datatransport;

/** Stand-in for the event transport API's priorities (not served here). */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
