package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public class T9_2 {
    public Object a(JSONObject request) {
        return null;
    }
}
