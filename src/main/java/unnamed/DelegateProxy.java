/*
 * One class for two roles, by constructor: kind 12 passes a registration task's failure or
 * cancellation on to the caller's TaskCompletionSource; kind 8 is a spring of one damping ratio and
 * stiffness shared by every dimension.
 */
package unnamed;

public final class DelegateProxy implements TaskCompleteListener, FloatAnimations {
    // displacement within which the spring counts as at rest
    static final float DEFAULT_THRESHOLD = 0.01F;

    public final byte kind;
    public final TaskCompletionSource source;
    public final float dampingRatio;
    public final float stiffness;

    public DelegateProxy(TaskCompletionSource source, byte kind) {
        this.kind = kind;
        this.source = source;
        this.dampingRatio = 0;
        this.stiffness = 0;
    }

    public DelegateProxy(float dampingRatio, float stiffness) {
        this.kind = 8;
        this.source = null;
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }

    // A successful registration passes nothing on: the caller's source completes when the
    // location arrives.
    @Override
    public void onComplete(Task task) {
        Exception exception = task.getException();
        if (exception != null) {
            source.trySetException(exception);
        } else if (((TaskImpl) task).canceled) {
            source.trySetCanceled();
        }
    }

    @Override
    public float dampingRatio() {
        return dampingRatio;
    }

    @Override
    public float stiffness() {
        return stiffness;
    }

    @Override
    public float threshold(int index) {
        return DEFAULT_THRESHOLD;
    }
}
