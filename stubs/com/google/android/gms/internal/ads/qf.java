package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public class qf {
    public Object a;
    public float e;
    public int f;
    public int g;
    public float h;
    public int j;
    public int k;
    public float l;
    public int n;

    public Object a() {
        return this;
    }
}
