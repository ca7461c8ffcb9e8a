/* Receives the location results of a location update request. */
package unnamed;

import com.google.android.gms.location.LocationResult;

public interface LocationUpdateCallback {
    void onLocationResult(LocationResult result);
}
