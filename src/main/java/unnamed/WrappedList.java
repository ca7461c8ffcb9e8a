/* A snapshot of a list, so it can be walked lazily while the original changes. */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class WrappedList<T> extends AbstractList<T> {
    private final ArrayList<T> items;

    public WrappedList(List<T> source) {
        items = new ArrayList<>(source);
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
