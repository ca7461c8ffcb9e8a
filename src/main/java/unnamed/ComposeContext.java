/* The composition that render calls write into: nodes holds what was rendered, in order. */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ComposeContext {
    public final List<Object> nodes = new ArrayList<>();
}
