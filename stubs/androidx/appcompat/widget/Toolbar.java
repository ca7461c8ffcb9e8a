/*
 * Stand-in for androidx.appcompat.widget.Toolbar: a ViewGroup laying its children in a row, with the
 * members (under the renamed names the code reaches) that expanding a menu item's action view uses.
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
    public View R;
    // The collapse button, made by c().
    public View b0;
    // The expanded action view.
    public View c0;
    // Vertical gravity of the buttons.
    public int h0 = Gravity.TOP;
    // Children set aside while an action view is expanded.
    public final ArrayList<View> y0 = new ArrayList<>();

    public Toolbar(Context context) {
        super(context);
    }

    public static ToolbarLayoutParams h() {
        return new ToolbarLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    // Makes the collapse button when missing; view type 2 keeps it in place while expanded.
    public void c() {
        if (b0 == null) {
            b0 = new ImageButton(getContext());
            ToolbarLayoutParams params = h();
            params.gravity = Gravity.START | (h0 & Gravity.VERTICAL_GRAVITY_MASK);
            params.viewType = 2;
            b0.setLayoutParams(params);
        }
    }

    // Brings the collapse button in line with the expanded state: shown only while c0 is set.
    public void u() {
        if (b0 != null) {
            b0.setVisibility(c0 != null ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected ToolbarLayoutParams generateDefaultLayoutParams() {
        return h();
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
