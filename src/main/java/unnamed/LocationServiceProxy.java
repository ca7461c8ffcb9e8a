/* The client side of Google Play services' location manager service. */
package unnamed;

import android.os.IBinder;

public final class LocationServiceProxy extends BinderProxy {
    public static final String DESCRIPTOR =
            "com.google.android.gms.location.internal.IGoogleLocationManagerService";

    public LocationServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
