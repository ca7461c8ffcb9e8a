/* Holds a listener and the executor its events are delivered on. */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerHolder {
    public final Executor executor;
    public final Object listener;
    public final ListenerKey listenerKey;

    public ListenerHolder(Executor executor, Object listener, String tag) {
        this.executor = executor;
        this.listener = listener;
        this.listenerKey = new ListenerKey(listener, tag);
    }

    // a notifier that throws is told of the failure before the exception goes on
    public void notifyListener(ListenerNotifier notifier) {
        executor.execute(() -> {
            try {
                notifier.notifyListener(listener);
            } catch (RuntimeException e) {
                notifier.onNotifyListenerFailed();
                throw e;
            }
        });
    }
}
