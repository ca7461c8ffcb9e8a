/* A call made on a connected client; it completes the given TaskCompletionSource. */
package unnamed;

public interface RemoteCall {
    void accept(Object client, Object completion);
}
