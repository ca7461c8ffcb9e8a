/*
 * Stand-in for androidx.appcompat.widget.ActionBarContainer: a container holding the action bar's
 * main, stacked and split backgrounds, painted through the ActionBarBackgroundDrawable it makes.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import unnamed.ActionBarBackgroundDrawable;

public final class ActionBarContainer extends FrameLayout {
    public Drawable mBackground;
    public Drawable mStackedBackground;
    public Drawable mSplitBackground;
    public boolean mIsSplit;
    public boolean mIsStacked;

    public ActionBarContainer(Context context) {
        super(context);
        setBackground(new ActionBarBackgroundDrawable(this));
    }
}
