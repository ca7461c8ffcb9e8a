/* Completes a current-location request with the last location of the first update that arrives. */
package unnamed;

import com.google.android.gms.location.LocationResult;

public final class CurrentLocationListener implements LocationUpdateCallback {
    // the client whose one-off update request this listener answers
    public final LocationClient client;
    public final TaskCompletionSource source;

    public CurrentLocationListener(LocationClient client, TaskCompletionSource source) {
        this.client = client;
        this.source = source;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        source.trySetResult(result.getLastLocation());
    }
}
