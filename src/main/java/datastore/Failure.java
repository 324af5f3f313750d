/*
 * A State holding a throwable; the constructor throws on null, so exception is never null once an
 * instance exists.
 */
package datastore;

import kotlin.jvm.internal.Intrinsics;

public final class Failure extends State {
	
	public final Throwable exception;
	
	public Failure(Throwable finalException) {
		
		Intrinsics.checkNotNullParameter(
				finalException, "finalException"
		);
		exception = finalException;
	}
}
