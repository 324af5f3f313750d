/*
 * Motion photo metadata entry holding five longs: photo start position (e), photo size (G), photo
 * presentation timestamp in microseconds (H), video start position (I) and video size (J).
 * Equality, hashing, toString and parceling all use these five values in the same order.
 */
package i1;

import android.os.Parcel;
import android.os.Parcelable;

import g5.e_2;

import androidx.media3.common.Format;
import com.google.common.primitives.Longs;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

public final class a_2 implements Metadata.Entry {
   public static final Parcelable.Creator<a_2> CREATOR = new e_2(12);
   public final long H;
   public final long G;
   public final long e;
   public final long J;
   public final long I;

   public a_2(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
      this.e = photoStartPosition;
      this.G = photoSize;
      this.H = photoPresentationTimestampUs;
      this.I = videoStartPosition;
      this.J = videoSize;
   }

   /**
    * Reads the longs in the order writeToParcel writes them, e, G, H, I, J. If either side changes
    * its order, the values land in the wrong fields.
    */
   public a_2(Parcel parcel) {
      this.e = parcel.readLong();
      this.G = parcel.readLong();
      this.H = parcel.readLong();
      this.I = parcel.readLong();
      this.J = parcel.readLong();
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
      } else if(other != null && a_2.class == other.getClass()) {
         a_2 metadata = (a_2)other;
         if(this.e != metadata.e || this.G != metadata.G || this.H != metadata.H || this.I != metadata.I || this.J != metadata.J) {
            result = false;
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int photoStartHash = Longs.hashCode(this.e);
      int photoSizeHash = Longs.hashCode(this.G);
      int timestampHash = Longs.hashCode(this.H);
      int videoStartHash = Longs.hashCode(this.I);
      // Each field goes through Guava's Longs.hashCode, which folds the upper 32 bits into the
      // lower ones. These hashes are chained with multiplier 31 from seed 527 (17 times 31). With
      // all five fields zero, every part is 0, so the result is 527 times 31 to the fourth power,
      // which is 486,695,567.
      return Longs.hashCode(this.J) + ((((photoStartHash + 527) * 31 + photoSizeHash) * 31 + timestampHash) * 31 + videoStartHash) * 31;
   }

   /**
    * The Metadata.Entry hooks are left empty or return null, so this entry adds nothing to
    * MediaMetadata and wraps no other format or bytes.
    */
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
      long photoStartPosition = this.e;
      long photoSize = this.G;
      long photoPresentationTimestampUs = this.H;
      long videoStartPosition = this.I;
      long videoSize = this.J;
      StringBuilder builder = new StringBuilder("Motion photo metadata: photoStartPosition=");
      builder.append(photoStartPosition);
      builder.append(", photoSize=");
      builder.append(photoSize);
      builder.append(", photoPresentationTimestampUs=");
      builder.append(photoPresentationTimestampUs);
      builder.append(", videoStartPosition=");
      builder.append(videoStartPosition);
      builder.append(", videoSize=");
      builder.append(videoSize);
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeLong(this.e);
      parcel.writeLong(this.G);
      parcel.writeLong(this.H);
      parcel.writeLong(this.I);
      parcel.writeLong(this.J);
   }
}
