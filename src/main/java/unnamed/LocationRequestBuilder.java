/* Builds the location update request sent to the location service; the built request is a copy. */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.WorkSource;

/**
 * Collects the settings of a location update request, with priority and interval fixed at
 * construction. The setters change the mutable fields and return this, so calls can be chained.
 * build copies every field into a new instance, so later setter calls leave the built request
 * unchanged. writeToParcel serialises the fields in declared order.
 */
public final class LocationRequestBuilder implements Parcelable {
    public final int priority;
    public final long intervalMillis;
    public long minUpdateIntervalMillis;
    /**
     * Defaults to Long.MAX_VALUE. Only build's copy sets it.
     */
    public long durationMillis = Long.MAX_VALUE;
    public int granularity;
    public long maxUpdateAgeMillis;
    public boolean bypass;
    public int throttleBehavior;
    public boolean waitForAccurateLocation;
    public WorkSource workSource;

    public LocationRequestBuilder(int priority, long intervalMillis) {
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        // The minimum update interval starts equal to intervalMillis until
        // setMinUpdateIntervalMillis is called.
        this.minUpdateIntervalMillis = intervalMillis;
    }

    public LocationRequestBuilder setMinUpdateIntervalMillis(long millis) {
        minUpdateIntervalMillis = millis;
        return this;
    }

    public LocationRequestBuilder setGranularity(int granularity) {
        this.granularity = granularity;
        return this;
    }

    public LocationRequestBuilder setMaxUpdateAgeMillis(long millis) {
        maxUpdateAgeMillis = millis;
        return this;
    }

    public LocationRequestBuilder build() {
        // The constructor resets minUpdateIntervalMillis to the interval, so the next line must
        // overwrite it with this builder's value. The WorkSource reference is shared with the
        // copy, not duplicated.
        LocationRequestBuilder request = new LocationRequestBuilder(priority, intervalMillis);
        request.minUpdateIntervalMillis = minUpdateIntervalMillis;
        request.durationMillis = durationMillis;
        request.granularity = granularity;
        request.maxUpdateAgeMillis = maxUpdateAgeMillis;
        request.bypass = bypass;
        request.throttleBehavior = throttleBehavior;
        request.waitForAccurateLocation = waitForAccurateLocation;
        request.workSource = workSource;
        return request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(priority);
        dest.writeLong(intervalMillis);
        dest.writeLong(minUpdateIntervalMillis);
        dest.writeLong(durationMillis);
        dest.writeInt(granularity);
        dest.writeLong(maxUpdateAgeMillis);
        // Booleans are written as int 1 or 0.
        dest.writeInt(bypass ? 1 : 0);
        dest.writeInt(throttleBehavior);
        dest.writeInt(waitForAccurateLocation ? 1 : 0);
        // writeTypedObject writes a presence marker first, so a null workSource can be written.
        dest.writeTypedObject(workSource, flags);
    }
}
