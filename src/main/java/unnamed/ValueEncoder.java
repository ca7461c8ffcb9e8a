/* Encodes a value into an encoder context. */
package unnamed;

public interface ValueEncoder {
    void encode(Object value, Object context);
}
