/*
 * Reads and writes id-tagged fields in an android Parcel, where each field is a header of two
 * ints, total size then id, followed by its payload. startField writes each header and back-fills
 * the previous field's size once the next field begins. seekField hops from header to header
 * within startPosition to endPosition using those sizes. createNested starts a child reader at the
 * current parcel position that shares this reader's three caches.
 */
package parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import com.google.android.gms.internal.auth.Z_2;

import container.arraymap.e_2;

public final class ParcelReader extends BaseParcel {
	
	/**
	 * Maps a field id to the parcel offset of that field's header; startField uses it to back-fill
	 * sizes.
	 */
	public final SparseIntArray offsets;
	public int currentFieldId;
	public int fieldId;
	public final Parcel parcel;
	public final int startPosition;
	public final int endPosition;
	public int position;
	public final String indent;
	
	public ParcelReader(
			Parcel parcel
	) {
		
		this(parcel,
				parcel.dataPosition(),
				parcel.dataSize(),
				"",
				new e_2(0),
				new e_2(0),
				new e_2(0)
		);
	}
	
	public ParcelReader(
			Parcel parcel,
			int startPosition,
			int endPosition,
			String indent,
			e_2 aMap,
			e_2 bMap,
			e_2 cMap
	) {
		
		super(aMap, bMap, cMap);
		offsets
				= new SparseIntArray();
		currentFieldId = -1;
		fieldId = -1;
		this.parcel = parcel;
		this.startPosition = startPosition;
		this.endPosition = endPosition;
		position = this.startPosition;
		this.indent = indent;
	}
	
	@Override
	public final ParcelReader createNested() {
		
		Parcel parcel
				= this.parcel;
		int startPosition
				= parcel.dataPosition();
		// If nothing has been skipped yet, the child may run to this reader's end; otherwise it
		// stops at position, the end of the field last found.
		int endPosition
				= this.position == this.startPosition
				? this.endPosition
				: this.position;
		return new ParcelReader(
				parcel,
				startPosition,
				endPosition,
				Z_2.j(
						new StringBuilder(),
						this.indent,
						"  "
				),
				this.readCache,
				this.writeCache,
				this.parcelizerCache
		);
	}
	
	// Walks the field headers (size, id) until the wanted id is reached
	@Override
	public final boolean seekField(int id) {
		
		while (true) {
			if (this.position >= this.endPosition) {
				return this.fieldId == id;
			}
			int current = this.fieldId;
			if (current == id) {
				return true;
			}
			// Ids compare as decimal strings, not as numbers. With current 10 and wanted 9,
			// scanning continues because "10" sorts before "9". With current 9 and wanted 10, the
			// method returns false.
			if (String.valueOf(current).compareTo(
					String.valueOf(id)) > 0
			) {
				return false;
			}
			int fieldStart = this.position;
			Parcel parcel = this.parcel;
			parcel.setDataPosition(fieldStart);
			// startField counts the 8 header bytes in the size, so adding fieldSize moves position
			// to the next header, while the parcel is left at this field's payload.
			int fieldSize = parcel.readInt();
			this.fieldId = parcel.readInt();
			this.position += fieldSize;
		}
	}
	
	// Back-fills the size of the previous field, then writes the header of the new one
	@Override
	public final void startField(int fieldId) {
		
		int previousFieldId = this.currentFieldId;
		SparseIntArray offsets = this.offsets;
		Parcel parcel = this.parcel;
		if (previousFieldId >= 0) {
			int previousStart = offsets.get(previousFieldId);
			int dataPosition = parcel.dataPosition();
			parcel.setDataPosition(previousStart);
			// Example: a header at offset 100 followed by 12 payload bytes gives 120 - 100 = 20,
			// written at offset 100.
			parcel.writeInt(dataPosition - previousStart);
			parcel.setDataPosition(dataPosition);
		}
		this.currentFieldId = fieldId;
		offsets.put(fieldId, parcel.dataPosition());
		parcel.writeInt(0);
		parcel.writeInt(fieldId);
	}
}
