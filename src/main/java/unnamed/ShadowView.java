/* An island's content frame, clipped to its corner radii when it has no outline to clip by. */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.FrameLayout;

public final class ShadowView extends FrameLayout {
    public Transform cornerRadii;
    public boolean outlineSet;
    public Arc outlineShape;

    public ShadowView(Context context) {
        super(context);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Transform c = cornerRadii;
        if (c == null) {
            super.dispatchDraw(canvas);
            return;
        }
        int saved = canvas.save();
        canvas.clipPath(new Segment(0.0F, 0.0F, getWidth(), getHeight(), c).toPath());
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
