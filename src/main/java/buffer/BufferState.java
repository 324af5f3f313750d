/*
 * A Record tagged with a traversal id that also carries a mutable long offset.
 */
package buffer;

import records.Record;

public final class BufferState
		extends Record {
	
	public long offset;
	
	public BufferState(int traversalId) {
		
		super(traversalId);
	}
}
