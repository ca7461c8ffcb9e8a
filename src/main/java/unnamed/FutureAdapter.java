/* Builds a CompleterFuture and hands its completer to the code that will complete it. */
package unnamed;

public final class FutureAdapter {

    public static CompleterFuture create(SurfaceFutureResolver resolver) {
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new SettableResult();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        completer.tag = resolver.getClass();
        try {
            Object tag = resolver.attachCompleter(completer);
            if (tag != null) completer.tag = tag;
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
        return future;
    }
}
