/* A function of two arguments. */
package unnamed;

public interface TwoArgFunction {
    Object apply(Object p1, Object p2);
}
