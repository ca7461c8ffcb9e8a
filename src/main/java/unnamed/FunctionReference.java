/* A reference to a member of a receiver, called with one argument; kind 8 is ScrollOverlayView.pageTime(long). */
package unnamed;

public final class FunctionReference extends LambdaBase {
    public final Object receiver;
    public final byte kind;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity);
        this.receiver = receiver;
        this.kind = kind;
    }

    public Object invoke(Object argument) {
        switch (kind) {
            case 8:
                return ((ScrollOverlayView) receiver).pageTime(((Number) argument).longValue());
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
