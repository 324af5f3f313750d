package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for an internal type of the mobile ads SDK (not served here), with only the members
 * the app's merged classes name.
 */
public class d5_2 {
    public Parcel n1() {
        return Parcel.obtain();
    }

    public Parcel y3(Parcel data, int code) throws RemoteException {
        throw new RemoteException("The ads service is not available");
    }
}
