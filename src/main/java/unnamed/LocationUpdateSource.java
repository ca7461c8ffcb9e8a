/*
 * The binder the location service sends location results to; each result goes to the
 * registration's listener.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationResult;

/**
 * Binder stub the location service calls with results. Transaction code 1 carries an optional
 * LocationResult, which is wrapped with this binder in a ViewAdapterProxy and handed to the
 * ListenerHolder. Other codes get Binder's default handling.
 */
public final class LocationUpdateSource extends Binder {
    public static final String DESCRIPTOR =
            "com.google.android.gms.location.internal.ILocationCallback";
    static final int ON_LOCATION_RESULT = 1;

    private final ListenerHolder holder;

    public LocationUpdateSource(ListenerHolder holder) {
        this.holder = holder;
        // Registers the descriptor so the binder reports it; with a null owner, local interface
        // lookups find no object.
        attachInterface(null, DESCRIPTOR);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code != ON_LOCATION_RESULT) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the caller wrote a different interface token.
        data.enforceInterface(DESCRIPTOR);
        // A zero presence flag means no result: nothing is delivered, yet the call still succeeds.
        if (data.readInt() != 0) {
            LocationResult result = LocationResult.CREATOR.createFromParcel(data);
            holder.notifyListener(new ViewAdapterProxy(this, result));
        }
        return true;
    }
}
