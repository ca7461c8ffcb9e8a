/* A scale over long values between two bounds, spread over range steps; subclasses give the transform. */
package unnamed;

public abstract class LongScaleBase {
    public final ScaleBound min;
    public final ScaleBound max;
    public final int range;

    public LongScaleBase(ScaleBound min, ScaleBound max, int range) {
        this.min = min;
        this.max = max;
        this.range = range;
    }

    public abstract long transformLong(long num);
}
