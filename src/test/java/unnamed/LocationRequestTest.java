/*
 * Drives a one-shot current-location request through a client whose service returns a fixed
 * location, checking which service call code results from the features the client advertises and
 * from the throttle value. Each test builds a request, passes it with a TaskCompletionSource to
 * ViewAdapterProxy.accept, and reads the outcome from the source's task. A last test sends a
 * one-way request to a Binder and reads back the parcel it receives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.location.Location;
import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.location.internal.LocationServiceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationRequestTest {
    private final LocationServiceStandIn service;

    public LocationRequestTest() {
        Location location = new Location("gps");
        location.setLatitude(48.5);
        location.setLongitude(2.25);
        service = new LocationServiceStandIn(location);
    }

    /**
     * Only the duration and throttle vary, and the priority stays at 100, so assertLocation can
     * check that the priority reached the service.
     */
    private TaskCompletionSource request(int durationMillis, int throttle, Feature... features) {
        TaskCompletionSource source = new TaskCompletionSource();
        CurrentLocationRequest request =
                new CurrentLocationRequest(100, durationMillis, 0, 5000L, false, throttle, null);
        new ViewAdapterProxy(request, (byte) 0).accept(new LocationClient(service, features), source);
        return source;
    }

    /**
     * The location, the last recorded call code and the priority are all checked, so the test
     * fails if the right location arrives by the wrong call.
     */
    private void assertLocation(TaskCompletionSource source, int code) {
        Location location = (Location) source.task.getResult();
        assertEquals(48.5, location.getLatitude(), 0);
        assertEquals(2.25, location.getLongitude(), 0);
        assertEquals(code, service.lastCode);
        assertEquals(100, service.lastPriority);
    }

    @Test
    public void currentLocationByUpdatesWithCallback() {
        assertLocation(request(1000, 0, new Feature("location_updates_with_callback", 1)), 92);
    }

    @Test
    public void currentLocationByGetCurrentLocation() {
        // The callback feature at version 0 alongside get_current_location at version 2 changes
        // the recorded code from 92 to 87.
        assertLocation(request(1000, 1, new Feature("location_updates_with_callback", 0),
                new Feature("get_current_location", 2)), 87);
    }

    @Test
    public void currentLocationByOneOffUpdateRequest() {
        // With throttle 2, both a null feature array and get_current_location at version 1 lead to
        // code 88.
        assertLocation(request(1000, 2, (Feature[]) null), 88);
        assertLocation(request(1000, 2, new Feature("get_current_location", 1)), 88);
    }

    @Test
    public void oneOffRequestRefusesBadThrottleAndZeroDuration() {
        try {
            request(1000, 3);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("throttle behavior 3 must be a ThrottleBehavior.THROTTLE_* constant",
                    e.getMessage());
        }
        try {
            // A zero duration is refused with its own message.
            request(0, 0);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("durationMillis must be greater than 0", e.getMessage());
        }
    }

    @Test
    public void oneWayRequestSentAndSourceCompleted() {
        StringBuilder received = new StringBuilder();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws unless the sender wrote this same interface token first.
                data.enforceInterface("test.IRequestService");
                received.append(code).append(flags).append(data.readInt()).append(data.readInt())
                        .append(data.readString());
                return true;
            }
        };
        TaskCompletionSource source = new TaskCompletionSource();
        new ViewAdapterProxy(new RequestParcel(7, "ping"), (byte) 11)
                .accept(new RequestClient(remote, "test.IRequestService"), source);
        // Code 1 and flags 1, the one-way flag, are followed by the ints 1 and 7 and then the
        // string "ping".
        assertEquals("1117ping", received.toString());
        // A one-way call gets no reply, so the source completes with a null result.
        assertTrue(source.task.complete);
        assertNull(source.task.getResult());
    }
}
