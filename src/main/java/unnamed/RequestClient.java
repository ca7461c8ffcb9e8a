/* A client connected to a request service's binder under its interface descriptor. */
package unnamed;

import android.os.IBinder;

public final class RequestClient {
    private final IBinder service;
    private final String descriptor;

    public RequestClient(IBinder service, String descriptor) {
        this.service = service;
        this.descriptor = descriptor;
    }

    public RequestServiceProxy getService() {
        return new RequestServiceProxy(service, descriptor);
    }
}
