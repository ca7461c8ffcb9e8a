/*
 * A request for one current location: its priority, how long to try and how old a location may be.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

public final class CurrentLocationRequest implements Parcelable {
    public final int priority;
    public final long durationMillis;
    public final int granularity;
    public final long maxUpdateAgeMillis;
    public final boolean bypass;
    public final int throttleBehavior;
    public final WorkSource workSource;

    public CurrentLocationRequest(int priority, long durationMillis, int granularity,
            long maxUpdateAgeMillis, boolean bypass, int throttleBehavior, WorkSource workSource) {
        this.priority = priority;
        this.durationMillis = durationMillis;
        this.granularity = granularity;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        this.bypass = bypass;
        this.throttleBehavior = throttleBehavior;
        this.workSource = workSource;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in declaration order, with bypass written as an int of 1 or 0. A Parcel is
        // read back by position, so any reader must take the same types in this same order.
        dest.writeInt(priority);
        dest.writeLong(durationMillis);
        dest.writeInt(granularity);
        dest.writeLong(maxUpdateAgeMillis);
        dest.writeInt(bypass ? 1 : 0);
        dest.writeInt(throttleBehavior);
        // writeTypedObject writes a presence marker before the object, so a null workSource can be
        // written and read back as null.
        dest.writeTypedObject(workSource, flags);
    }
}
