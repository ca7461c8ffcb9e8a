/*
 * Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout: a ViewGroup that checks its
 * children before each draw (through a CoordinatorPreDrawListener while attached) and redraws
 * when one has moved or resized.
 */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

import unnamed.CoordinatorPreDrawListener;

public final class CoordinatorLayout extends ViewGroup {
    private final CoordinatorPreDrawListener preDrawListener = new CoordinatorPreDrawListener(this);
    private final HashMap<View, Rect> lastChildRects = new HashMap<>();

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        super.onDetachedFromWindow();
    }

    // type 0 is the pre-draw pass, which acts only on children whose drawn rect has changed since
    // the last pass; other events act on every child.
    public void onChildViewsChanged(int type) {
        boolean changed = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect rect = new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            rect.offset((int) child.getTranslationX(), (int) child.getTranslationY());
            if (type == 0 && rect.equals(lastChildRects.get(child))) continue;
            lastChildRects.put(child, rect);
            changed = true;
        }
        lastChildRects.keySet().removeIf(view -> view.getParent() != this);
        if (changed) {
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
