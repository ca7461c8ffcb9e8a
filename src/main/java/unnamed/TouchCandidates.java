/* Islands that may take a down event, in the order they are offered it. */
package unnamed;

public interface TouchCandidates extends Iterable<Object> {
}
