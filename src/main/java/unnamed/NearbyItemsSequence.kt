/*
 * Hit-tests the overlay's islands against a touch point and lazily yields qualifying package keys.
 * Page order comes from the view's pageState, per-island views and entries come from the view's
 * maps, and all geometry comes from the HitTestContext.
 */
package unnamed

import android.view.View

/**
 * Walks the islands in page order and yields the keys of those hit at [touchX, touchY]
 * (own shape, every rule bound and every key region) that are pinned and have no key
 * rule of weight 0.5 or more containing the point. Iteration ends at the first hit
 * island that is not pinned or still has such a key rule.
 */
suspend fun SequenceScope<String>.NearbyItemsSequence(
    view: ScrollOverlayView,
    hitTester: HitTestContext,
    touchX: Float,
    touchY: Float,
) {
    for (pkg in WrappedList(view.pageState.keys)) {
        // Skip entries whose island view or entry is missing, or whose island is hidden or invisible.
        val iv = view.islandViews[pkg] ?: continue
        val entry = view.pageEntries[pkg] ?: continue
        val bounds = entry.bounds()
        if (bounds == null) continue
        if (iv.visibility != View.VISIBLE) continue
        if (iv.isHidden) continue
        if (iv.alpha == 0f) continue
        if (iv.islandAlpha == 0f) continue

        // Hit test against the island's own shape in its local coordinates.
        val g = hitTester.layout(entry, bounds)
        // The touch point is shifted by the origin and mapped through the inverse transform into
        // the island's local frame; a non-invertible transform counts as a miss.
        val inv = g.matrix.inverse()
        val selfHit = inv != null && run {
            val lx = touchX - g.origin.x; val ly = touchY - g.origin.y
            Rect2(0f, 0f, g.extentX, g.extentY, g.radius).contains(inv.mapX(lx, ly), inv.mapY(lx, ly))
        }
        if (!selfHit) continue

        // all is true on an empty list, so entries with no rules or key rules pass these checks.
        if (!hitTester.clipRects(entry.depends).all { it.contains(touchX, touchY) }) {
            continue
        }
        if (!entry.preconditionsAlt.all { r ->
                hitTester.geometry(r).rect.contains(touchX, touchY)
            }) {
            continue
        }
        // A package with no entry in pageState.keyRules counts as not surviving.
        val stillSurvives = view.pageState.keyRules[pkg]?.any { r ->
            hitTester.opacity(r.elementKeys) >= 0.5 &&
                hitTester.geometry(r).rect.contains(touchX, touchY)
        } ?: false
        // Breaking rather than skipping means one hit island that is unpinned or still covered
        // ends the walk, so qualifying islands later in the order are never yielded.
        if (!entry.pinned || stillSurvives) break
        yield(pkg)
    }
}
