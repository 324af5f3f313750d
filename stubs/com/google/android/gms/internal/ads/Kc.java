package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public interface Kc {
    void z(String message) throws RemoteException;

    void L1(String requestId, String requestJson, Bundle extras) throws RemoteException;
}
