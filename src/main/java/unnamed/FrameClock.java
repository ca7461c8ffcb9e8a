/* The clock, in milliseconds, that every geometry pass and the animation gate read. */
package unnamed;

public interface FrameClock {
    long nowMillis();
}
