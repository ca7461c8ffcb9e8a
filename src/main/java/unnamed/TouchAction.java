/* The phases of a touch gesture. */
package unnamed;

public enum TouchAction {
    DOWN,
    UP,
    CANCEL,
    MOVE,
    POINTER_DOWN,
    POINTER_UP
}
