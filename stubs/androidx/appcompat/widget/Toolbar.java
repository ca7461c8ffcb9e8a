/*
 * Stand-in for androidx.appcompat.widget.Toolbar: a ViewGroup laying its children in a row, with the
 * members (under the library's own names) that expanding a menu item's action view uses.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import java.util.ArrayList;

import unnamed.ToolbarLayoutParams;

public final class Toolbar extends ViewGroup {
    // The menu view, which stays in place while an action view is expanded.
    public View mMenuView;
    // The collapse button, made by ensureCollapseButtonView().
    public View mCollapseButtonView;
    // The expanded action view.
    public View mExpandedActionView;
    // Vertical gravity of the buttons.
    public int mButtonGravity = Gravity.TOP;
    // Children set aside while an action view is expanded.
    public final ArrayList<View> mHiddenViews = new ArrayList<>();

    public Toolbar(Context context) {
        super(context);
    }

    public static ToolbarLayoutParams defaultLayoutParams() {
        return new ToolbarLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    // Makes the collapse button when missing; view type 2 keeps it in place while expanded.
    public void ensureCollapseButtonView() {
        if (mCollapseButtonView == null) {
            mCollapseButtonView = new ImageButton(getContext());
            ToolbarLayoutParams params = defaultLayoutParams();
            params.gravity = Gravity.START | (mButtonGravity & Gravity.VERTICAL_GRAVITY_MASK);
            params.viewType = 2;
            mCollapseButtonView.setLayoutParams(params);
        }
    }

    // Brings the collapse button in line with the expanded state: shown only while
    // mExpandedActionView is set.
    public void updateCollapseButtonVisibility() {
        if (mCollapseButtonView != null) {
            mCollapseButtonView.setVisibility(mExpandedActionView != null ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected ToolbarLayoutParams generateDefaultLayoutParams() {
        return defaultLayoutParams();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof ToolbarLayoutParams;
    }

    @Override
    protected ToolbarLayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new ToolbarLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // Children go left to right in child order, each placed vertically by its gravity.
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        Rect slot = new Rect();
        Rect out = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            int width = child.getMeasuredWidth();
            slot.set(x, 0, x + width, b - t);
            int gravity = ((ToolbarLayoutParams) child.getLayoutParams()).gravity;
            Gravity.apply(gravity & Gravity.VERTICAL_GRAVITY_MASK, width, child.getMeasuredHeight(), slot, out);
            child.layout(out.left, out.top, out.right, out.bottom);
            x += width;
        }
    }
}
