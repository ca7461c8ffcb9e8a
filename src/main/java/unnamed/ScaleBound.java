/* One end of a scale's domain, as handed to LongScaleBase. */
package unnamed;

public interface ScaleBound {
}
