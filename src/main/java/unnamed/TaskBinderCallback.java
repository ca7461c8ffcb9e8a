/*
 * The listener binder handed to the location service (kind 1): the location the service sends
 * completes the caller's TaskCompletionSource.
 */
package unnamed;

import android.location.Location;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public final class TaskBinderCallback extends Binder {
    public static final String DESCRIPTOR =
            "com.google.android.gms.location.internal.ICurrentLocationCallback";
    static final int ON_LOCATION = 1;

    public final byte kind;
    public final TaskCompletionSource source;

    public TaskBinderCallback(TaskCompletionSource source, byte kind) {
        this.kind = kind;
        this.source = source;
        attachInterface(null, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code != ON_LOCATION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        switch (kind) {
            case 1:
                // a location, or none when the service found none
                Location location =
                        data.readInt() != 0 ? Location.CREATOR.createFromParcel(data) : null;
                source.trySetResult(location);
                return true;
            default:
                return false;
        }
    }
}
