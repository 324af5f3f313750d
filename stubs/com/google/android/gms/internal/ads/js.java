package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;

import client.ClientConnectionListener;
import client.ClientFailureListener;
import client.GmsClientBase;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public class js extends GmsClientBase {
    public js(int version, Context context, Looper looper, ClientConnectionListener connectionListener, ClientFailureListener failureListener) {
        super(connectionListener, failureListener);
    }

    public Object t() throws DeadObjectException {
        throw new DeadObjectException();
    }
}
