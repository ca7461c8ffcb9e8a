/*
 * A RecyclerView's holders kept off screen: the cache of detached views and the pool they are
 * recycled to.
 */
package unnamed;

import java.util.ArrayList;

public final class Recycler {
    public final ArrayList<ViewHolder> mCachedViews = new ArrayList<>();
    public final ArrayList<ViewHolder> mRecyclerPool = new ArrayList<>();

    public void recycleCachedViewAt(int index) {
        mRecyclerPool.add(mCachedViews.remove(index));
    }
}
