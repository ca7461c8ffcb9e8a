/* The client side of a service that takes one-way request parcels. */
package unnamed;

import android.os.IBinder;

public final class RequestServiceProxy extends BinderProxy {
    public RequestServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
