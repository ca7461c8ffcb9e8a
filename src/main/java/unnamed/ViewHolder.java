/* A RecyclerView item's holder: its view, adapter position and state flags. */
package unnamed;

import android.view.View;

public final class ViewHolder {
    static final int FLAG_REMOVED = 8;
    static final int FLAG_IGNORE = 128;

    public final View itemView;
    public int mPosition;
    // the position the pre-layout pass sees, -1 until the first offset
    public int mPreLayoutPosition = -1;
    public int flags;

    public ViewHolder(View itemView, int position) {
        this.itemView = itemView;
        this.mPosition = position;
    }

    public void addFlags(int flags) {
        this.flags |= flags;
    }

    public boolean shouldIgnore() {
        return (flags & FLAG_IGNORE) != 0;
    }

    public boolean isRemoved() {
        return (flags & FLAG_REMOVED) != 0;
    }

    public void offsetPosition(int offset, boolean applyToPreLayout) {
        if (mPreLayoutPosition == -1) {
            mPreLayoutPosition = mPosition;
        }
        if (applyToPreLayout) {
            mPreLayoutPosition += offset;
        }
        mPosition += offset;
    }
}
