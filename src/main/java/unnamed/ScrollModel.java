/* The host's page time source: the page's time at a clock time, or null when the page has none. */
package unnamed;

public interface ScrollModel {
    Double pageTime(long millis);
}
