package client;

import connection.ConnectionFailure;

/**
 * Stand-in for the Play services connection-failure callback (not served here).
 */
public interface ClientFailureListener {
    void onConnectionFailed(ConnectionFailure failure);
}
