package datastore;

/** Stand-in for the data store library's internal state type: the common supertype of its states. */
public abstract class State {
}
