package client;

/**
 * Stand-in for the Play services client base the mobile ads SDK connects through (not served
 * here). With no Play services on the device, connecting reports a failed connection.
 */
public class GmsClientBase {
    private final ClientConnectionListener connectionListener;
    private final ClientFailureListener failureListener;
    private boolean connected;

    public GmsClientBase(ClientConnectionListener connectionListener, ClientFailureListener failureListener) {
        this.connectionListener = connectionListener;
        this.failureListener = failureListener;
    }

    public void connect() {
        connected = false;
        failureListener.onConnectionFailed(new connection.ConnectionFailure(1));
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return false;
    }
}
