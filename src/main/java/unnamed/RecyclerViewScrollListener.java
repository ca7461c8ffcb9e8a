/*
 * Base for scroll callbacks: subclasses must handle onScrolled, and onScrollStateChanged does
 * nothing unless it is overridden.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Receives scroll callbacks from a RecyclerView.
 */
public abstract class RecyclerViewScrollListener {

  public void onScrollStateChanged(RecyclerView recyclerView, int state) {}

  public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
