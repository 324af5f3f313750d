package com.google.android.gms.internal.measurement;

import fonts.FontResult;

/**
 * Stand-in for the support library's private callback holder of a downloadable-font request; it
 * receives the request's result.
 */
public interface E1_2 {
    void g(FontResult result);
}
