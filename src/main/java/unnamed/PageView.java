/* An island: a native view placed over an item of the page. Its content goes in shadowView; update() sets what it draws. */
package unnamed;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public final class PageView extends PageViewBase {
    public final ShadowView shadowView;
    public boolean hidden;
    public boolean offscreen;
    public float islandAlpha = 1.0F;
    public final Matrix matrix = new Matrix();
    public AffineMatrix lastMatrix;
    /** The matrix the content is actually drawn with. */
    public AffineMatrix animationMatrix;
    private List clips = EmptyList.INSTANCE;
    private List tints = EmptyList.INSTANCE;
    private List masks = EmptyList.INSTANCE;
    private Segment viewport;
    private List shadows = EmptyList.INSTANCE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PageView(Context context) {
        super(context);
        shadowView = new ShadowView(context);
        addView(shadowView, new FrameLayout.LayoutParams(0, 0));
        // Sized by the overlay once placed; the overlay copies these params when it adds the island to a layer.
        setLayoutParams(new FrameLayout.LayoutParams(0, 0));
        setWillNotDraw(false);
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setIslandAlpha(float alpha) {
        islandAlpha = alpha;
        shadowView.setAlpha(alpha);
    }

    /** Android's row-major 3x3 values for an affine matrix. */
    public float[] matrixValues(AffineMatrix m) {
        return new float[]{m.a, m.c, m.e, m.b, m.d, m.f, 0.0F, 0.0F, 1.0F};
    }

    /** Hides the island until a state gives its item bounds again. */
    public void reset() {
        hidden = true;
        offscreen = false;
        lastMatrix = null;
        setVisibility(View.GONE);
        update(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, null, EmptyList.INSTANCE);
    }

    /** Segments in island pixels: clips cut out, tints painted over, masks and viewport clip the content, shadows under it. */
    public void update(List clips, List tints, List masks, Segment viewport, List shadows) {
        this.clips = clips;
        this.tints = tints;
        this.masks = masks;
        this.viewport = viewport;
        this.shadows = shadows;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int saved = canvas.save();
        if (viewport != null) {
            canvas.clipPath(viewport.toPath());
        }
        for (Object mask : masks) {
            canvas.clipPath(((Segment) mask).toPath());
        }
        for (Object clip : clips) {
            canvas.clipOutPath(((Segment) clip).toPath());
        }
        paint.setColor(0x66000000);
        for (Object shadowObject : shadows) {
            Marker shadow = (Marker) shadowObject;
            paint.setMaskFilter(shadow.radius > 0.0F ? new BlurMaskFilter(shadow.radius, BlurMaskFilter.Blur.NORMAL) : null);
            canvas.drawPath(shadow.segment.toPath(), paint);
        }
        paint.setMaskFilter(null);
        super.dispatchDraw(canvas);
        for (Object tintObject : tints) {
            TextMarker tint = (TextMarker) tintObject;
            Segment s = tint.segment;
            paint.setColor(tint.color);
            canvas.drawPath(new Segment(s.left, s.top, s.right, s.bottom, s.corners, tint.paths).toPath(), paint);
        }
        canvas.restoreToCount(saved);
    }
}
