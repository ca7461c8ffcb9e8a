/*
 * Wraps an int input type code with value equality and uses the code itself as the hash.
 */
package unnamed;

/**
 * The kind of input: touch or keyboard.
 */
public final class InputSource {

  public final int type;

  public InputSource(int type) {
    this.type = type;
  }

  @Override
  public final boolean equals(Object obj) {
    return obj instanceof InputSource && type == ((InputSource) obj).type;
  }

  @Override
  public final int hashCode() {
    return type;
  }

  @Override
  public final String toString() {
    // Only codes 1 and 2 have names; any other code prints as Error.
    if (type == 1) {
      return "Touch";
    } else if (type == 2) {
      return "Keyboard";
    } else {
      return "Error";
    }
  }

}
