/*
 * Abstract subclass of EntryBase that adds no members of its own.
 */
package app.base;

import app.core.EntryBase;

public abstract class HeartbeatEntryBase extends EntryBase {}
