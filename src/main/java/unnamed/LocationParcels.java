/* Writes the location service's parcelables, in ParcelCodec's form. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationParcels {
    private LocationParcels() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        ParcelCodec.writeParcelable(parcel, value);
    }
}
