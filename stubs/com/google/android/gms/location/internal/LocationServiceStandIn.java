/*
 * Stand-in for Google Play services' location manager service: a Binder answering the current
 * location (92, 87) and location update (88) transactions with the location it was given.
 */
package com.google.android.gms.location.internal;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.WorkSource;

import com.google.android.gms.location.LocationResult;

import java.util.Collections;

/**
 * Delivers the Location given to the constructor to every listener, whatever priority or request
 * fields it reads, in a single one-way transaction per call; the real location service reports the
 * device's measured location instead, and keeps sending updates after a code 88 request rather
 * than sending just one.
 */
public final class LocationServiceStandIn extends Binder {
    public static final String DESCRIPTOR =
            "com.google.android.gms.location.internal.IGoogleLocationManagerService";
    static final String CURRENT_LOCATION_CALLBACK =
            "com.google.android.gms.location.internal.ICurrentLocationCallback";
    static final String LOCATION_CALLBACK =
            "com.google.android.gms.location.internal.ILocationCallback";

    private final Location location;
    public int lastCode;
    public int lastPriority;

    public LocationServiceStandIn(Location location) {
        this.location = location;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code != 92 && code != 87 && code != 88) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        lastCode = code;
        data.readInt(); // the request's presence flag
        lastPriority = data.readInt();
        if (code == 88) {
            // interval, min interval, duration, granularity, max age, bypass, throttle, wait
            data.readLong();
            data.readLong();
            data.readLong();
            data.readInt();
            data.readLong();
            data.readInt();
            data.readInt();
            data.readInt();
        } else {
            // duration, granularity, max age, bypass, throttle
            data.readLong();
            data.readInt();
            data.readLong();
            data.readInt();
            data.readInt();
        }
        data.readTypedObject(WorkSource.CREATOR);
        IBinder listener;
        if (code == 92) {
            data.readInt(); // the receiver's presence flag
            data.readInt(); // receiver type
            data.readStrongBinder(); // location listener
            listener = data.readStrongBinder();
            data.readTypedObject(PendingIntent.CREATOR);
            data.readString();
        } else {
            listener = data.readStrongBinder();
        }

        Parcel out = Parcel.obtain();
        try {
            out.writeInterfaceToken(code == 88 ? LOCATION_CALLBACK : CURRENT_LOCATION_CALLBACK);
            out.writeInt(1);
            if (code == 88) {
                LocationResult.create(Collections.singletonList(location)).writeToParcel(out, 0);
            } else {
                location.writeToParcel(out, 0);
            }
            listener.transact(1, out, null, IBinder.FLAG_ONEWAY);
        } finally {
            out.recycle();
        }
        reply.writeNoException();
        if (code != 88) {
            reply.writeStrongBinder(new Binder()); // cancel token
        }
        return true;
    }
}
