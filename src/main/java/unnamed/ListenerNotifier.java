/* Delivers one event to a listener held by a ListenerHolder; told when delivery fails. */
package unnamed;

public interface ListenerNotifier {
    void notifyListener(Object listener);

    void onNotifyListenerFailed();
}
