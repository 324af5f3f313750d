package client;

/**
 * Stand-in for the Play services connection callbacks (not served here).
 */
public interface ClientConnectionListener {
    void onConnected();

    void onConnectionSuspended(int cause);
}
