/*
 * Wraps an Android Bundle of event parameters: iteration walks its keys through a
 * BundleKeyIterator, two getters read the "value" and "currency" entries, and writeToParcel stores
 * a copy of the bundle as field 2. Every member reads the single bundle given to the constructor.
 */
package app.analytics.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import parcelio.ParcelWriter;

import java.util.Iterator;

public final class EventParams extends ParcelableBase implements Iterable {
   public static final Parcelable.Creator<EventParams> CREATOR = new ModelCreator(2);
   public final Bundle bundle;

   public EventParams(Bundle bundle) {
      this.bundle = bundle;
   }

   @Override
   public final Iterator iterator() {
      // Each call builds a new iterator over the live key set of the held bundle.
      BundleKeyIterator keys = new BundleKeyIterator();
      keys.keyIterator = this.bundle.keySet().iterator();
      return keys;
   }

   public final Double getValue() {
      // Bundle.getDouble gives 0.0 for a missing key, so an absent "value" boxes to 0.0 rather
      // than null.
      return this.bundle.getDouble("value");
   }

   @Override
   public final String toString() {
      return this.bundle.toString();
   }

   public final Bundle copyBundle() {
      // The new Bundle holds the same entries, so changes to the returned bundle's mappings leave
      // this one's untouched.
      return new Bundle(this.bundle);
   }

   public final String getCurrency() {
      return this.bundle.getString("currency");
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginObject(parcel, 20293);
      ParcelWriter.writeBundle(parcel, 2, this.copyBundle());
      ParcelWriter.finishObject(parcel, header);
   }
}
