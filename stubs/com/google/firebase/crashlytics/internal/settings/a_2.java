package com.google.firebase.crashlytics.internal.settings;

/** Stand-in for the crash reporter's settings (not served here); only passed on. */
public final class a_2 {
}
