/* The coded output stream a ProtoMessage writes itself to. */
package unnamed;

public interface CodedOutput {
}
