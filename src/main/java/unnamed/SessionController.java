/*
 * A capture session's lifecycle: state (4 closing, 5 closed, RELEASED) and whether its camera is
 * active.
 */
package unnamed;

public final class SessionController {

    public static final int RELEASED = 6;

    public boolean active;
    public int state;

    // abortCaptures: whether in-flight captures are dropped; this controller queues none.
    public void release(boolean abortCaptures) {
        state = RELEASED;
    }
}
