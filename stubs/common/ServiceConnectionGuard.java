package common;

import android.content.ServiceConnection;

/** Stand-in for Play services' own service connection type (not served here): connections of this kind are never tracked. */
public abstract class ServiceConnectionGuard implements ServiceConnection {
}
