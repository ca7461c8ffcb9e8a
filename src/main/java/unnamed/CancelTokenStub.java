/* The ICancelToken stub the location service's replies may carry a binder of. */
package unnamed;

public final class CancelTokenStub {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.ICancelToken";
    public static int classTag = DESCRIPTOR.hashCode();

    private CancelTokenStub() {
    }
}
