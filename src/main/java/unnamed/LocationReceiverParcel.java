/*
 * Says where the location service sends its answer: a receiver type and the binders or intent
 * receiving it.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries a receiver type, two binders, an optional pending intent and a listener id into a
 * Parcel. writeToParcel writes them one after another, so that order is the layout a reader of the
 * parcel sees.
 */
public final class LocationReceiverParcel implements Parcelable {
    public final int type;
    public final IBinder locationListener;
    public final IBinder callback;
    public final PendingIntent pendingIntent;
    public final String listenerId;

    public LocationReceiverParcel(int type, IBinder locationListener, IBinder callback,
            PendingIntent pendingIntent, String listenerId) {
        this.type = type;
        this.locationListener = locationListener;
        this.callback = callback;
        this.pendingIntent = pendingIntent;
        this.listenerId = listenerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeStrongBinder(locationListener);
        dest.writeStrongBinder(callback);
        // writeTypedObject writes a presence marker before the object, so a null pendingIntent can
        // be written.
        dest.writeTypedObject(pendingIntent, flags);
        dest.writeString(listenerId);
    }
}
