package app.core;

/** Stand-in for the heartbeat service's stored-entry base type (not served here); declares nothing. */
public abstract class EntryBase {
}
