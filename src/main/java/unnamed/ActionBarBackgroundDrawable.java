/*
 * A drawable that paints an action bar container's backgrounds using the container's own
 * drawables. In split mode only the split background is drawn. Otherwise the main background is
 * drawn, with the stacked background on top when the container is stacked. Alpha and color filter
 * calls are ignored, and the opacity is reported as 0.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer actionBarContainer;

    public ActionBarBackgroundDrawable(ActionBarContainer actionBarContainer) {
        this.actionBarContainer = actionBarContainer;
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.actionBarContainer;
        if (actionBarContainer.mIsSplit) {
            Drawable splitBackground = actionBarContainer.mSplitBackground;
            if (splitBackground != null) {
                splitBackground.draw(canvas);
                return;
            }
            return;
        }
        Drawable background = actionBarContainer.mBackground;
        if (background != null) {
            background.draw(canvas);
        }
        // Drawn after the main background so that it appears above it, and only while the
        // container is stacked.
        Drawable stackedBackground = actionBarContainer.mStackedBackground;
        if (stackedBackground != null && actionBarContainer.mIsStacked) {
            stackedBackground.draw(canvas);
        }
    }

    @Override
    public final int getOpacity() {
        return 0;
    }

    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.actionBarContainer;
        if (actionBarContainer.mIsSplit) {
            if (actionBarContainer.mSplitBackground != null) {
                actionBarContainer.mSplitBackground.getOutline(outline);
                return;
            }
            return;
        }
        // Outside split mode the outline follows the main background, if there is one.
        Drawable drawable = actionBarContainer.mBackground;
        if (drawable != null) {
            drawable.getOutline(outline);
        }
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
