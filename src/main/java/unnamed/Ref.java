/* A mutable cell a callback writes and its caller reads afterwards. */
package unnamed;

public final class Ref {
    public Object value;
}
