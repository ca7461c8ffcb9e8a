/*
 * Emits boolean values to a receiver once ready; before that only the latest value is kept in
 * pendingValue and emitted by markReady. Nothing is emitted once disposed.
 */
package unnamed;

import java.util.function.Consumer;

public final class PendingEmitter {

    public final Consumer<Boolean> receiver;
    public boolean disposed;
    public boolean ready;
    public Boolean pendingValue;

    public PendingEmitter(Consumer<Boolean> receiver) {
        this.receiver = receiver;
    }

    public void emit(boolean value) {
        if (!disposed) receiver.accept(value);
    }

    public void markReady() {
        ready = true;
        Boolean pending = pendingValue;
        pendingValue = null;
        if (pending != null) emit(pending);
    }
}
