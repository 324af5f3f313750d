/*
 * Parcelable time segment with start time e and end time G in milliseconds, and a speed divisor H.
 * Equality and hashing cover all three values.
 */
package i1;

import android.os.Parcel;
import android.os.Parcelable;

import g5.e_2;

import java.util.Arrays;
import java.util.Locale;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

public final class b_2 implements Parcelable {
   public static final Parcelable.Creator<b_2> CREATOR = new e_2(14);
   public final long G;
   public final int H;
   public final long e;

   /**
    * The speed divisor comes first in the argument list but is stored last.
    * Assertions.checkArgument rejects any segment whose start is not strictly before its end; for
    * example, start 1000 with end 1000 throws IllegalArgumentException.
    */
   public b_2(int speedDivisor, long startTimeMs, long endTimeMs) {
      boolean valid;
      if(startTimeMs < endTimeMs) {
         valid = true;
      } else {
         valid = false;
      }

      Assertions.checkArgument(valid);
      this.e = startTimeMs;
      this.G = endTimeMs;
      this.H = speedDivisor;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this == other) {
         return result;
      } else if(other != null && b_2.class == other.getClass()) {
         b_2 segment = (b_2)other;
         if(this.e != segment.e || this.G != segment.G || this.H != segment.H) {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{Long.valueOf(this.e), Long.valueOf(this.G), Integer.valueOf(this.H)});
   }

   @Override
   public final String toString() {
      int value = Util.SDK_INT;
      Locale locale = Locale.US;
      long startTimeMs = this.e;
      long endTimeMs = this.G;
      int speedDivisor = this.H;
      StringBuilder builder = new StringBuilder("Segment: startTimeMs=");
      builder.append(startTimeMs);
      builder.append(", endTimeMs=");
      builder.append(endTimeMs);
      builder.append(", speedDivisor=");
      builder.append(speedDivisor);
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The write order is the two longs e then G, then the int H; a reader must consume them in
      // exactly that order.
      parcel.writeLong(this.e);
      parcel.writeLong(this.G);
      parcel.writeInt(this.H);
   }
}
