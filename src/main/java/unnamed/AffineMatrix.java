/* A 2D affine matrix (a, b, c, d, e, f) mapping x to a*x + c*y + e and y to b*x + d*y + f. */
package unnamed;

import java.util.Arrays;

public final class AffineMatrix {
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final float e;
    public final float f;

    /** Bits 4 and 5 of mask set leave the translation e and f at 0. */
    public AffineMatrix(float a, float b, float c, float d, float e, float f, int mask) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = (mask & 16) != 0 ? 0.0F : e;
        this.f = (mask & 32) != 0 ? 0.0F : f;
    }

    /** This matrix applied after other. */
    public AffineMatrix times(AffineMatrix o) {
        return new AffineMatrix(a * o.a + c * o.b, b * o.a + d * o.b, a * o.c + c * o.d, b * o.c + d * o.d,
                a * o.e + c * o.f + e, b * o.e + d * o.f + f, 0);
    }

    public AffineMatrix inverse() {
        float det = a * d - b * c;
        if (det == 0.0F || Float.isNaN(det) || Float.isInfinite(det)) {
            return null;
        }
        return new AffineMatrix(d / det, -b / det, -c / det, a / det, (c * f - d * e) / det, (b * e - a * f) / det, 0);
    }

    public float mapX(float x, float y) {
        return a * x + c * y + e;
    }

    public float mapY(float x, float y) {
        return b * x + d * y + f;
    }

    public float mapVectorX(float x, float y) {
        return a * x + c * y;
    }

    public float mapVectorY(float x, float y) {
        return b * x + d * y;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AffineMatrix)) {
            return false;
        }
        AffineMatrix m = (AffineMatrix) o;
        return a == m.a && b == m.b && c == m.c && d == m.d && e == m.e && f == m.f;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new float[]{a, b, c, d, e, f});
    }
}
