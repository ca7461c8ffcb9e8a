/*
 * Turns an InvocationHandler from the WebView provider into a proxy of a support-library boundary
 * interface.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryReflection {
    private BoundaryReflection() {
    }

    public static <T> T castToBoundaryType(Class<T> boundaryInterface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return boundaryInterface.cast(Proxy.newProxyInstance(boundaryInterface.getClassLoader(),
                new Class<?>[] {boundaryInterface}, handler));
    }
}
