/*
 * Forwards every write and flush to the wrapped FileOutputStream but turns close() into a no-op.
 * Code that closes the wrapper, such as a try-with-resources block, leaves the file stream open
 * and still writable. Whoever created that FileOutputStream stays responsible for closing it.
 */
package datastore;

import kotlin.jvm.internal.Intrinsics;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileOutputStreamWrapper extends OutputStream {
	
	public final FileOutputStream stream;
	
	public FileOutputStreamWrapper(
			FileOutputStream stream
	) {
		
		this.stream = stream;
	}
	
	// Leaves the underlying stream open
	@Override
	public final void close() {
	}
	
	@Override
	public final void flush() throws IOException {
		
		stream.flush();
	}
	
	@Override
	public final void write(int b) throws IOException {
		
		stream.write(b);
	}
	
	@Override
	public final void write(byte[] b) throws IOException {
		
		Intrinsics.checkNotNullParameter(b, "b");
		stream.write(b);
	}
	
	@Override
	public final void write(
			byte[] b, int off, int len
	) throws IOException {
		
		Intrinsics.checkNotNullParameter(b, "bytes");
		stream.write(b, off, len);
	}
}
