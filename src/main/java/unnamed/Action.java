/* A piece of work run for its effect, returning a result. */
package unnamed;

public interface Action {
    Object execute();
}
