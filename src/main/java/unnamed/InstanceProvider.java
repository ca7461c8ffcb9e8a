/* Provides an instance each time it is asked. */
package unnamed;

public interface InstanceProvider {
    Object get();
}
