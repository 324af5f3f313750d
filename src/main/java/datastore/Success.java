/*
 * A State pairing a value, which may be null, with an int sequence number.
 */
package datastore;

public final class Success extends State {
    public final Object value;
    public final int sequence;

    public Success(int sequence, Object value) {
        this.value = value;
        this.sequence = sequence;
    }
}
