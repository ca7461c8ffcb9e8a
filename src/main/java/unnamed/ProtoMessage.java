/*
 * Base for serializable messages: subclasses report their encoded size for a schema and write
 * themselves to a coded output. memoizedHashCode starts at 0.
 */
package unnamed;

import java.io.IOException;

public abstract class ProtoMessage {
    protected int memoizedHashCode = 0;

    public abstract int getSerializedSize(SerializationSchema saver);

    public abstract void writeTo(CodedOutput output) throws IOException;
}
