package connection;

/**
 * Stand-in for the Play services connection result (not served here): the error code of a failed
 * connection.
 */
public final class ConnectionFailure {
    public final int errorCode;

    public ConnectionFailure(int errorCode) {
        this.errorCode = errorCode;
    }
}
