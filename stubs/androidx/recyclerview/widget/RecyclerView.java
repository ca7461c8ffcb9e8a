/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView, whose members this code reaches are
 * package-private there: its children with the hidden ones, state flags, recycler and layout
 * manager.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import unnamed.Recycler;
import unnamed.ViewHolder;

public class RecyclerView extends ViewGroup {
    public final ChildHelper mChildHelper = new ChildHelper();
    public final State mState = new State();
    public final Recycler mRecycler = new Recycler();
    public LayoutManager mLayout;
    public boolean mItemsAddedOrRemoved;
    public boolean mItemsChanged;

    public RecyclerView(Context context) {
        super(context);
    }

    public static ViewHolder getChildViewHolderInt(View child) {
        return child == null ? null : ((unnamed.LayoutParams) child.getLayoutParams()).mViewHolder;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // children are placed by the layout manager, which this stand-in only notifies
    }

    /* The view's children, hidden ones included, and which of them are hidden. */
    public final class ChildHelper {
        public final ArrayList<View> mHiddenViews = new ArrayList<>();

        public int getUnfilteredChildCount() {
            return getChildCount();
        }

        public View getUnfilteredChildAt(int index) {
            return getChildAt(index);
        }
    }

    public static final class State {
        public boolean mStructureChanged;
    }

    /* Told of the adapter changes RecyclerView dispatches. */
    public abstract static class LayoutManager {
        public abstract void onItemsAdded(int positionStart, int itemCount);

        public abstract void onItemsRemoved(int positionStart, int itemCount);

        public abstract void onItemsUpdated(int positionStart, int itemCount);

        public abstract void onItemsMoved(int from, int to);
    }
}
