package androidx.datastore.core;

/** Stand-in for a data store library internal held as a shared instance; nothing calls into it. */
public final class a_2 {
}
