/* Overlay geometry for one instant. Item bounds are in page units; pixelScale (scale) is pixels per page unit; screen rects are in web view pixels. */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class HitTestContext {
    public final float scale;
    public final float scrollX;
    public final float scrollY;
    public final float width;
    public final float height;
    public final ScrollState scroll;
    public final Map elements;
    public final Double pageTime;
    public final FloatPair touchPoint;

    public HitTestContext(float scale, float scrollX, float scrollY, float width, float height, ScrollState scroll,
            Map elements, Double pageTime, FloatPair touchPoint) {
        this.scale = scale;
        this.scrollX = scrollX;
        this.scrollY = scrollY;
        this.width = width;
        this.height = height;
        this.scroll = scroll;
        this.elements = elements;
        this.pageTime = pageTime;
        this.touchPoint = touchPoint;
    }

    public Rect2 viewport() {
        return new Rect2(0.0F, 0.0F, width, height, Transform.NONE);
    }

    /** How far, in page units, the scrolling of the given containers moves what they hold. */
    private float[] containerOffset(List keys) {
        float[] offset = new float[2];
        for (Object key : keys) {
            ScrollContainer c = scroll.container((String) key);
            if (c != null) {
                offset[0] -= c.scrollX;
                offset[1] -= c.scrollY;
            }
        }
        return offset;
    }

    /** The offset of a container's box from the scrolling of the containers around it. */
    public FloatPair scrollOffset(ScrollContainer container) {
        float[] offset = containerOffset(container.clipChain);
        return new FloatPair(offset[0], offset[1]);
    }

    /** Keyframe progress 0-1: by the linked container's offset, or by page time (0 without one). */
    private float fraction(Keyframe keyframe) {
        double progress;
        ScrollLink link = keyframe.scrollLink;
        if (link != null) {
            ScrollContainer c = scroll.container(link.containerKey);
            if (c == null) {
                return 0.0F;
            }
            progress = ((link.vertical ? c.scrollY : c.scrollX) - keyframe.offset) * keyframe.rate;
        } else if (pageTime != null) {
            progress = (pageTime - keyframe.startTime) * keyframe.rate;
        } else {
            return 0.0F;
        }
        return keyframe.fraction(progress);
    }

    /** The elements' joint translation in page units: their keyframes, and the pointer for those following it. */
    private float[] translation(List keys) {
        float[] t = new float[2];
        for (Object key : keys) {
            ElementInfo element = (ElementInfo) elements.get(key);
            if (element == null) {
                continue;
            }
            for (Object keyframeObject : element.keyframes) {
                Keyframe keyframe = (Keyframe) keyframeObject;
                float f = fraction(keyframe);
                t[0] += keyframe.dx * f;
                t[1] += keyframe.dy * f;
            }
            if (element.pointerSource != null && touchPoint != null) {
                t[0] += (Float) touchPoint.first - element.pointerSource.x;
                t[1] += (Float) touchPoint.second - element.pointerSource.y;
            }
        }
        return t;
    }

    /** The product of the elements' opacities, each faded by its keyframes. */
    public double opacity(List keys) {
        double opacity = 1.0;
        for (Object key : keys) {
            ElementInfo element = (ElementInfo) elements.get(key);
            if (element == null) {
                continue;
            }
            opacity *= element.opacity;
            for (Object keyframeObject : element.keyframes) {
                Keyframe keyframe = (Keyframe) keyframeObject;
                opacity *= 1.0F + (keyframe.alpha - 1.0F) * fraction(keyframe);
            }
        }
        return opacity;
    }

    /** An island's screen rect: bounds moved by its containers' scroll and its elements, scaled, less the page scroll. */
    public GeomResult layout(ItemInfo item, BoundsRect bounds) {
        float[] offset = containerOffset(item.depends);
        float[] t = translation(item.preconditions);
        float left = (bounds.x + offset[0] + t[0]) * scale - scrollX;
        float top = (bounds.y + offset[1] + t[1]) * scale - scrollY;
        Transform radius = bounds.anchor.resolve(bounds.width, bounds.height);
        Rect2 rect = new Rect2(left, top, left + bounds.width * scale, top + bounds.height * scale, radius.scaled(scale));
        return new GeomResult(rect, new AffineMatrix(scale, 0.0F, 0.0F, scale, 0.0F, 0.0F, 48), bounds.width, bounds.height, radius);
    }

    public ArrayList<Rect2> clipRects(List<String> keys) {
        ArrayList<Rect2> rects = new ArrayList<>();
        for (String key : keys) {
            ScrollContainer c = scroll.container(key);
            if (c != null) {
                float[] offset = containerOffset(c.clipChain);
                rects.add(transformBounds(BoundsRect.translate(c.bounds, c.bounds.x + offset[0], c.bounds.y + offset[1]),
                        c.elementKeys, c.transformRef));
            }
        }
        return rects;
    }

    /** Page-unit bounds moved by the elements and through the transforms, as a screen rect (their bounding box). */
    public Rect2 transformBounds(BoundsRect bounds, List elementKeys, TransformChain transforms) {
        float[] t = translation(elementKeys);
        float x0 = bounds.x + t[0];
        float y0 = bounds.y + t[1];
        float x1 = x0 + bounds.width;
        float y1 = y0 + bounds.height;
        AffineMatrix m = transforms != null ? transforms.toMatrix() : null;
        if (m != null) {
            float[] xs = {m.mapX(x0, y0), m.mapX(x1, y0), m.mapX(x0, y1), m.mapX(x1, y1)};
            float[] ys = {m.mapY(x0, y0), m.mapY(x1, y0), m.mapY(x0, y1), m.mapY(x1, y1)};
            x0 = Math.min(Math.min(xs[0], xs[1]), Math.min(xs[2], xs[3]));
            x1 = Math.max(Math.max(xs[0], xs[1]), Math.max(xs[2], xs[3]));
            y0 = Math.min(Math.min(ys[0], ys[1]), Math.min(ys[2], ys[3]));
            y1 = Math.max(Math.max(ys[0], ys[1]), Math.max(ys[2], ys[3]));
        }
        return new Rect2(x0 * scale - scrollX, y0 * scale - scrollY, x1 * scale - scrollX, y1 * scale - scrollY,
                bounds.anchor.resolve(bounds.width, bounds.height).scaled(scale));
    }

    /** A rect cut down to its enclosing containers, unless the mode hit-tests it unclipped. */
    public Rect2 clipShape(Rect2 rect, List<String> clipChain, HitMode mode) {
        if (mode == HitMode.CLIPPED) {
            for (Rect2 clip : clipRects(clipChain)) {
                rect = rect.intersect(clip);
            }
        }
        return rect;
    }

    public Geometry geometry(KeyRule rule) {
        float[] offset = containerOffset(rule.containerKeys);
        BoundsRect b = rule.bounds;
        return new Geometry(transformBounds(BoundsRect.translate(b, b.x + offset[0], b.y + offset[1]), rule.elementKeys, null));
    }
}
