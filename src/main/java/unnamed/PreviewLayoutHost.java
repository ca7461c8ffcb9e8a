/* The view that holds a preview backend; told when the backend's view starts receiving frames. */
package unnamed;

import android.util.Size;
import android.view.View;

public interface PreviewLayoutHost {

    void onSurfaceProvided(View preview, Size resolution);
}
