/* The schema a ProtoMessage's encoded size is worked out for. */
package unnamed;

public interface SerializationSchema {
}
