/*
 * A camera's control core: the capture options its controls ask for, and the session options the
 * running capture session was last configured with.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class CameraControlCore {

    public final Executor executor;
    public final Map<String, Object> requestedOptions = new HashMap<>();
    public Map<String, Object> sessionOptions = Map.of();

    public CameraControlCore(Executor executor) {
        this.executor = executor;
    }
}
