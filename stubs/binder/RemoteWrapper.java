package binder;

import android.os.IInterface;

/** Stand-in for a remote service interface of Play services read from a parcel (the service is not available here). */
public interface RemoteWrapper extends IInterface {
}
