/*
 * A RecyclerView child's layout params: the holder of the child and whether its insets need
 * recomputing.
 */
package unnamed;

import android.view.ViewGroup;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {
    public final ViewHolder mViewHolder;
    public boolean mInsetsDirty = true;

    public LayoutParams(ViewHolder holder) {
        super(WRAP_CONTENT, WRAP_CONTENT);
        mViewHolder = holder;
    }
}
