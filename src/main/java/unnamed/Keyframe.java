/* A move (dx, dy in page units) and fade (to alpha) over progress, driven by page time or by a linked container's scroll. */
package unnamed;

public final class Keyframe {
    public final double startTime;
    public final double duration;
    public final double delay;
    public final double rate;
    /** For a scroll-linked keyframe, the scroll offset at which its progress starts. */
    public final double offset;
    public final ScrollLink scrollLink;
    public final float dx;
    public final float dy;
    public final float alpha;

    public Keyframe(double startTime, double duration, double delay, double rate, double offset, ScrollLink scrollLink,
            float dx, float dy, float alpha) {
        this.startTime = startTime;
        this.duration = duration;
        this.delay = delay;
        this.rate = rate;
        this.offset = offset;
        this.scrollLink = scrollLink;
        this.dx = dx;
        this.dy = dy;
        this.alpha = alpha;
    }

    /** How far the keyframe has run, 0 to 1, at the given progress. */
    public float fraction(double progress) {
        double t = duration > 0.0 ? (progress - delay) / duration : progress >= delay ? 1.0 : 0.0;
        return (float) Math.max(0.0, Math.min(1.0, t));
    }
}
