/*
 * Immutable value holding a canvas color plus order and entry lists, compared and hashed by all
 * three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutSnapshot {

    /**
     * May be null; equals and hashCode both handle it, and hashCode treats null as 0.
     */
    public final String canvasColor;
    /**
     * order and entries must be non-null, since equals and hashCode call them directly.
     */
    public final ArrayList order;
    public final ArrayList entries;

    public LayoutSnapshot(String canvasColor, ArrayList order, ArrayList entries) {
        this.canvasColor = canvasColor;
        this.order = order;
        this.entries = entries;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LayoutSnapshot)) {
            return false;
        }
        LayoutSnapshot that = (LayoutSnapshot) other;
        return ObjectUtil.areEqual(canvasColor, that.canvasColor) && order.equals(that.order) && entries.equals(that.entries);
    }

    @Override
    public final int hashCode() {
        int cc = canvasColor == null ? 0 : canvasColor.hashCode();
        // Example: with a null color the hash is order.hashCode() * 31 + entries.hashCode().
        return (cc * 31 + order.hashCode()) * 31 + entries.hashCode();
    }

    @Override
    public final String toString() {
        return "Snapshot(canvasColor=" + canvasColor + ", order=" + order + ", entries=" + entries + ")";
    }
}
