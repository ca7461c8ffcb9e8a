/* A function of no arguments. */
package unnamed;

public interface NoArgFunction {
    Object invoke();
}
