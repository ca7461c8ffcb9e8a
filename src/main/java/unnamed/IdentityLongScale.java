/*
 * A long scale over the given bounds and range whose transform returns every value as it is, so
 * transformLong(5) gives 5.
 */
package unnamed;

/**
 * A scale that returns values unchanged.
 */
public final class IdentityLongScale extends LongScaleBase {

    @Override
    public final long transformLong(long num) {
      return num;
    }

    public IdentityLongScale(ScaleBound min, ScaleBound max, int range) {
      super(min, max, range);
    }
}
