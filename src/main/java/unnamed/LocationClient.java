/* A client of Google Play services' location service: its binder and the features it offers. */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LocationClient {
    static final int REQUEST_LOCATION_UPDATES = 88;

    private final IBinder service;
    private final Feature[] features;

    public LocationClient(IBinder service, Feature[] features) {
        this.service = service;
        this.features = features;
    }

    // null when the service reported no features
    public Feature[] getAvailableFeatures() {
        return features;
    }

    public LocationServiceProxy getService() {
        return new LocationServiceProxy(service);
    }

    // Registers the registration's listener for updates by request; source completes once the
    // service has taken the request, or fails with the error.
    public void requestLocationUpdates(DelegateImpl registration, LocationRequestBuilder request,
            TaskCompletionSource source) {
        try {
            BinderProxy proxy = getService();
            Parcel parcel = proxy.obtainRequest();
            LocationParcels.writeParcelable(parcel, request);
            parcel.writeStrongBinder(new LocationUpdateSource(registration.holder));
            proxy.transactForReply(parcel, REQUEST_LOCATION_UPDATES).recycle();
            source.setResult(null);
        } catch (RemoteException | RuntimeException e) {
            source.trySetException(e);
        }
    }
}
