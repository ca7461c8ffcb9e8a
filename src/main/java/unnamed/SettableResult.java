/* A ResolvableFutureBase that anyone holding it may resolve. */
package unnamed;

public final class SettableResult extends ResolvableFutureBase {

    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
