/*
 * Slow-motion metadata entry wrapping a list of b_2 segments. The constructor rejects any list in
 * which a segment starts before the previous one ends. Equality and hashing delegate to the list,
 * so the segment order matters.
 */
package i1;

import android.os.Parcel;
import android.os.Parcelable;

import g5.e_2;

import java.util.ArrayList;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

import androidx.media3.common.util.Assertions;

public final class c_2 implements Metadata.Entry {
   public static final Parcelable.Creator<c_2> CREATOR = new e_2(13);
   public final ArrayList e;

   public c_2(ArrayList segments) {
      this.e = segments;
      boolean empty = segments.isEmpty();
      boolean overlapping = false;
      // Segments must not overlap.
      if(!empty) {
         // Only neighbouring pairs are compared, against the end of the previous segment. For
         // example, [0,1000) followed by [500,2000) fails because 500 < 1000. [0,1000) followed by
         // [1000,2000) passes because touching ends are allowed. An empty list skips the loop and
         // is accepted.
         long end = ((b_2)segments.get(0)).G;

         for(int index = 1; index < segments.size(); ++index) {
            if(((b_2)segments.get(index)).e < end) {
               overlapping = true;
               break;
            }

            end = ((b_2)segments.get(index)).G;
         }
      }

      Assertions.checkArgument(!overlapping);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && c_2.class == other.getClass()) {
         // Two entries are equal only when their lists hold equal segments in the same order.
         return this.e.equals(((c_2)other).e);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.e.hashCode();
   }

   @Override
   public final void populateMediaMetadata(MediaMetadata.Builder builder) {
   }

   @Override
   public final Format getWrappedMetadataFormat() {
      return null;
   }

   @Override
   public final byte[] getWrappedMetadataBytes() {
      return null;
   }

   @Override
   public final String toString() {
      return "SlowMotion: segments=" + this.e;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeList(this.e);
   }
}
