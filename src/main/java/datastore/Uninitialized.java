/*
 * A field-less State used through its one shared static instance.
 */
package datastore;

public final class Uninitialized extends State {
	public static final Uninitialized instance
			= new Uninitialized();
}
