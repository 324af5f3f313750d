/*
 * Holds one eagerly created a_2 instance in a static field that every caller shares.
 */
package datastore;

public abstract class DataStores {
	public static final androidx.datastore.core.a_2 instance
			= new androidx.datastore.core.a_2();
}
