/*
 * Parcelable "smta" metadata entry holding a capture frame rate (float e) and an SVC temporal
 * layer count (int G). The constructor takes the count first but stores the rate in e.
 */
package i1;

import android.os.Parcel;
import android.os.Parcelable;

import g5.e_2;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

public final class d_2 implements Metadata.Entry {
   public static final Parcelable.Creator<d_2> CREATOR = new e_2(15);
   public final float e;
   public final int G;

   public d_2(int svcTemporalLayerCount, float captureFrameRate) {
      this.e = captureFrameRate;
      this.G = svcTemporalLayerCount;
   }

   /**
    * Reads the float and then the int, matching the order used by writeToParcel.
    */
   public d_2(Parcel parcel) {
      this.e = parcel.readFloat();
      this.G = parcel.readInt();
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
      } else if(other != null && d_2.class == other.getClass()) {
         d_2 metadata = (d_2)other;
         if(this.e != metadata.e || this.G != metadata.G) {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The float hash is its raw bit pattern, and the arithmetic wraps on int overflow. For a
      // rate of 30.0f and a count of 2, the bits are 1,106,247,680. Adding 527 and multiplying by
      // 31 gives 34,293,694,417, which wraps to -66,043,951. Adding 2 makes the hash -66,043,949.
      return (Float.valueOf(this.e).hashCode() + 527) * 31 + this.G;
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
      float captureFrameRate = this.e;
      int svcTemporalLayerCount = this.G;
      StringBuilder builder = new StringBuilder("smta: captureFrameRate=");
      builder.append(captureFrameRate);
      builder.append(", svcTemporalLayerCount=");
      builder.append(svcTemporalLayerCount);
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeFloat(this.e);
      parcel.writeInt(this.G);
   }
}
