/* Turns a value into the form a SaveRegistry saves. */
package unnamed;

public interface ValueSaver {
    Object save(Object value);
}
