/* Told when the Surface given for a request is no longer in use. */
package unnamed;

public interface SurfaceDoneListener {

    void onSurfaceDone();
}
