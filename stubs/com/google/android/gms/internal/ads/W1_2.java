package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public class W1_2 {
    public Object h;

    public void h(long timeUs, Object regionId, List out) {
    }

    public void j(long timeUs, boolean descendsPNode, Object regionId, Map out) {
    }

    public void i(long timeUs, Map globalStyles, Map regionMap, Object regionId, Map out) {
    }

    public void g(TreeSet out, boolean descendsPNode) {
    }
}
