/*
 * Holds a message with its time and id and writes them to a Parcel as fields 1, 2 and 3, inside an
 * object header that finishObject closes.
 */
package app.analytics.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import parcelio.ParcelWriter;

public final class TimedMessage extends ParcelableBase {
   public static final Parcelable.Creator<TimedMessage> CREATOR = new ModelCreator(4);
   public final String message;
   public final long time;
   public final int id;

   public TimedMessage(int id, long time, String message) {
      this.message = message;
      this.time = time;
      this.id = id;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginObject(parcel, 20293);
      ParcelWriter.writeString(parcel, 1, this.message);
      // The long and int fields get an explicit header with their byte size, 8 for time and 4 for
      // id, before their raw values; the string writer adds its own.
      ParcelWriter.writeHeader(parcel, 2, 8);
      parcel.writeLong(this.time);
      ParcelWriter.writeHeader(parcel, 3, 4);
      parcel.writeInt(this.id);
      ParcelWriter.finishObject(parcel, header);
   }
}
