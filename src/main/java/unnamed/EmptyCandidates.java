/* No touch candidates. */
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyCandidates implements TouchCandidates {
    public static final EmptyCandidates INSTANCE = new EmptyCandidates();

    /**
     * The private constructor means INSTANCE is the only object of this class.
     */
    private EmptyCandidates() {
    }

    @Override
    public Iterator<Object> iterator() {
        // Returns an iterator whose hasNext is false from the start.
        return Collections.emptyIterator();
    }
}
