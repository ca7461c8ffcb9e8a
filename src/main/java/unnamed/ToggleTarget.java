/* Something that can be switched on and off. */
package unnamed;

public interface ToggleTarget {

    void setEnabled(boolean enabled);
}
