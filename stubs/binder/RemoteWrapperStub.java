package binder;

import android.os.IBinder;

/** Stand-in for the generated Binder stub of {@link RemoteWrapper}: wraps the binder read from a parcel. */
public final class RemoteWrapperStub {
    private RemoteWrapperStub() {
    }

    public static RemoteWrapper asInterface(IBinder binder) {
        return binder == null ? null : () -> binder;
    }
}
