/*
 * Tests ScrollOverlayView, which places island views over and under a WebView from page state,
 * moves them as page containers scroll or animate, and routes touches between islands and the web
 * view. setUp builds a parent holding a spacer view and the web view, installs a host whose scale
 * equals the 440dpi density, and orders the views. Helpers build items and containers, install
 * states with a sequence number and lay the parent out. A hand-driven clock, a log of touch and
 * visibility events and the web view's captured visual-state callback let each test step frames
 * and check results.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "440dpi")
public class ScrollOverlayViewTest {
    static final List<Object> NONE = EmptyList.INSTANCE;
    /**
     * The clock the view reads; tests advance it by hand before running a frame.
     */
    long now = 1000;
    /**
     * Touches are logged as key plus action code, and visibility changes as key:visible, in
     * arrival order.
     */
    final List<String> log = new ArrayList<>();
    final Map<String, Object> elements = new HashMap<>();
    Context ctx;
    FrameLayout parent;
    WebView web;
    ScrollOverlayView ov;
    PageView a;
    PageView b;
    /**
     * Completing this callback makes the web view appear to have finished a draw.
     */
    WebView.VisualStateCallback posted;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        parent = new FrameLayout(ctx);
        // The spacer puts the web view at index 1 before ordering, so the indexes checked later
        // show where the background view was inserted.
        parent.addView(new View(ctx));
        web = new WebView(ctx) {
            @Override
            public void postVisualStateCallback(long requestId, VisualStateCallback callback) {
                posted = callback; // completed by the test once the page "draws"
            }
        };
        parent.addView(web);
        ov = new ScrollOverlayView(ctx, () -> now, new Environment());
        // Host scale = density, so pixels and page units coincide.
        ov.webViewHost = new WebViewHolder(web, new ColorDrawable(Color.WHITE), 2.75F, ms -> (double) ms,
                (key, visible) -> log.add(key + ":" + visible));
        ov.ensureViewOrder(web);
        layout();
        web.setOnTouchListener((v, e) -> log.add("web" + e.getActionMasked()));
        a = island("a");
        b = island("b");
    }

    /**
     * Registers the island under its key ahead of any state, so installed items with that key use
     * this view; touches on its inner view log the key.
     */
    PageView island(String key) {
        PageView island = new PageView(ctx);
        island.shadowView.setOnTouchListener((v, e) -> log.add(key + e.getActionMasked()));
        ov.islandViews.put(key, island);
        return island;
    }

    /**
     * Each item is 100 by 50 at x 10, with a value of 8 for every corner, and takes its layer,
     * animated elements, scroll containers and forced-yield pair from the caller.
     */
    static ItemInfo item(String key, float y, Layer layer, List<?> elements, List<?> containers, FloatPair forcedYield) {
        return new ItemInfo(key, new BoundsRect(10, y, 100, 50, new Transform(8, 8, 8, 8)), key, null, layer, true, 1,
                elements, containers, NONE, true, forcedYield);
    }

    /**
     * The content height is four times the side, so the largest scroll offset is three sides, 1500
     * for a side of 500.
     */
    static ScrollContainer container(String key, float size, List<?> chain) {
        return new ScrollContainer(key, new BoundsRect(0, 0, size, size), NONE, chain, 0, 0, size, size * 4, new TransformChain(List.of()), HitMode.CLIPPED);
    }

    /**
     * A state is applied only when its sequence number is newer, so each test passes rising
     * numbers.
     */
    void install(long seq, List<?> items, List<?> containers) {
        install(seq, items, containers, EmptyMap.INSTANCE);
    }

    void install(long seq, List<?> items, List<?> containers, Map<?, ?> keyRules) {
        // The colour string becomes the background view's fill, checked as red later.
        ov.applyState(new PageState(items, Arrays.asList("b", "a"), EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE,
                EmptyMap.INSTANCE, elements, containers, seq, 1, null, "#ff0000", keyRules));
        layout();
    }

    /**
     * Island a is an overlay at y 100 inside scroll container c; island b is an underlay at y 300
     * in no container.
     */
    void installBasic() {
        install(5, Arrays.asList(item("a", 100, Layer.OVERLAY, NONE, List.of("c"), null), item("b", 300, Layer.UNDERLAY, NONE, NONE, null)),
                List.of(container("c", 500, NONE)));
    }

    /**
     * Gives the parent real 1000 by 2000 pixel bounds for hit tests and visibility checks.
     */
    void layout() {
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1000, 2000);
        web.setRight(1000); // Robolectric's WebView ignores setFrame
        web.setBottom(2000);
    }

    boolean touch(int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        return ov.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    @Test
    public void ensureViewOrderPutsUnderlayBelowAndOverlayAboveWebView() {
        assertEquals(1, parent.indexOfChild(ov.backgroundView));
        assertEquals(2, parent.indexOfChild(web));
        assertEquals(3, parent.indexOfChild(ov));
    }

    @Test
    public void applyStateSizesOrdersAndPlacesIslands() {
        installBasic();
        // 100 x 2.75 = 275, plus 2 px in the underlay.
        assertEquals(275, a.shadowView.getLayoutParams().width);
        assertEquals(277, b.shadowView.getLayoutParams().width);
        // Equal corners of 8 scale to 22 pixels and are drawn as one outline with no per-corner
        // radii.
        assertEquals(new Arc(22, 0, 0, 0, 0), a.shadowView.outlineShape);
        assertNull(a.shadowView.cornerRadii);
        // The layer picks the parent: the overlay item goes into the overlay view, the underlay
        // item into the background view below the web view.
        assertSame(ov, a.getParent());
        assertSame(ov.backgroundView, b.getParent());
        // Translations equal the item bounds, since one page unit is one pixel here.
        assertEquals(10, a.getTranslationX(), 0);
        assertEquals(100, a.getTranslationY(), 0);
        assertEquals(300, b.getTranslationY(), 0);
        assertEquals(Color.RED, ((ColorDrawable) ov.backgroundView.getBackground()).getColor());
        // A state that is not newer is ignored.
        install(5, NONE, NONE);
        assertEquals(2, ov.pageState.items.size());
    }

    @Test
    public void cornerOutlineNeedsConsistentCorners() {
        ov.applyState(new PageState(List.of(new ItemInfo("a", new BoundsRect(0, 0, 100, 50, new Transform(8, 0, 0, 0)), null,
                null, Layer.OVERLAY, true, 1, NONE, NONE, NONE, true, null), new ItemInfo("b", new BoundsRect(0, 0, 100, 50,
                new Transform(8, 0, 8, 0)), null, null, Layer.OVERLAY, true, 1, NONE, NONE, NONE, true, null)), List.of("a", "b"),
                EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, elements, NONE, 1, 1, null, null, EmptyMap.INSTANCE));
        // Only the top-left corner rounded: the right and bottom edges extend past the view.
        assertEquals(new Arc(22, 0, 0, 22, 22), a.shadowView.outlineShape);
        // Diagonal corners cannot be cut by extending edges: per-corner radii are drawn instead.
        assertNull(b.shadowView.outlineShape);
        assertEquals(new Transform(22, 0, 22, 0), b.shadowView.cornerRadii);
    }

    @Test
    public void applyScrollOffsetsChecksAndMovesAffectedIslands() {
        List<ScrollRequest> told = new ArrayList<>();
        ScrollCallback callback = (request, resolved) -> told.add(request);
        installBasic();
        // An empty offset list gives absent. Sequence 5 with a count of 1, or sequence 4, gives
        // empty before the key is looked up. Only sequence 5 with a count of 2 reaches validation,
        // where unknown key x or a NaN offset is an error. None of these call back.
        assertSame(ScrollAbsent.INSTANCE, ov.applyScrollOffsets(new ScrollRequest(NONE, null, 6, 2, null), callback));
        assertSame(ScrollEmpty.INSTANCE, ov.applyScrollOffsets(new ScrollRequest(List.of(new ScrollOffset("c", 0, 9)), null, 5, 1, null), callback));
        assertSame(ScrollEmpty.INSTANCE, ov.applyScrollOffsets(new ScrollRequest(List.of(new ScrollOffset("x", 0, 9)), null, 4, 2, null), callback));
        ScrollResult unknown = ov.applyScrollOffsets(new ScrollRequest(List.of(new ScrollOffset("x", 0, 9)), null, 5, 2, null), callback);
        assertTrue(((ErrorResult) unknown).message.contains("'x'"));
        ScrollResult nan = ov.applyScrollOffsets(new ScrollRequest(List.of(new ScrollOffset("c", Float.NaN, 9)), null, 5, 2, null), callback);
        assertTrue(((ErrorResult) nan).message.contains("safe coordinate range"));
        assertTrue(told.isEmpty());
        // b lies in no container, so a scroll of c must leave this marker translation alone.
        b.setTranslationY(-1);
        // Scrolling c to 60 moves a from 100 to 40 and reports the request once.
        assertSame(ScrollAccepted.INSTANCE, ov.applyScrollOffsets(new ScrollRequest(List.of(new ScrollOffset("c", 0, 60)), null, 5, 2, null), callback));
        assertEquals(1, told.size());
        assertEquals(40, a.getTranslationY(), 0);
        assertEquals(-1, b.getTranslationY(), 0);
        // A zoom change refreshes every island; offsets are clamped to the container's range (2000 - 500).
        ov.applyScrollOffsets(new ScrollRequest(List.of(new ScrollOffset("c", 0, 9000)), 1F, 5, 3, null), callback);
        // The zoom refresh replaces b's marker of -1 with its layout position, 300.
        assertEquals(300, b.getTranslationY(), 0);
        assertEquals(1500, ov.scrollState.container("c").scrollY, 0);
    }

    @Test
    public void applyScrollListMovesIslandsInChangedContainers() {
        installBasic();
        // Sets the page source whose scroll positions a later layout of the same source restores.
        ov.scrollController.source = new PageSourceKey("page");
        // A scroll of 30 in c moves a from 100 to 70.
        ov.applyScrollList(List.of(new ScrollOffset("c", 0, 30)));
        assertEquals(70, a.getTranslationY(), 0);
        assertEquals(30, ov.scrollState.container("c").scrollY, 0);
        // A new layout of the same page source gets its remembered scroll position back.
        install(6, List.of(item("a", 100, Layer.OVERLAY, NONE, List.of("c"), null)), List.of(container("c", 500, NONE)));
        assertEquals(70, a.getTranslationY(), 0);
    }

    @Test
    public void touchRoutingAndHandBack() {
        installBasic();
        log.clear();
        // The point (50,110) lies inside a, which spans x 10 to 110 and y 100 to 150, and the move
        // to 112 stays within the slop.
        assertTrue(touch(MotionEvent.ACTION_DOWN, 50, 110));
        assertTrue(touch(MotionEvent.ACTION_MOVE, 50, 112));
        // A vertical drag past the slop goes back to the web view.
        assertTrue(touch(MotionEvent.ACTION_MOVE, 50, 300));
        touch(MotionEvent.ACTION_UP, 50, 300);
        // On hand-back, a gets a cancel (3) and the web view gets a fresh down (0) before the move
        // (2) and the up (1).
        assertEquals(List.of("a0", "a2", "a3", "web0", "web2", "web1"), log);
        log.clear();
        // (600,900) lies outside both islands, so the gesture goes straight to the web view.
        touch(MotionEvent.ACTION_DOWN, 600, 900);
        assertEquals(List.of("web0"), log);
        touch(MotionEvent.ACTION_UP, 600, 900);
        log.clear();
        // requestDisallowInterceptTouchEvent keeps the gesture on the island.
        touch(MotionEvent.ACTION_DOWN, 50, 110);
        a.shadowView.getParent().requestDisallowInterceptTouchEvent(true);
        touch(MotionEvent.ACTION_MOVE, 50, 300);
        // The move past the slop is delivered to a, with no cancel and nothing reaching the web
        // view.
        assertEquals(List.of("a0", "a2"), log);
    }

    @Test
    public void downSkipsUnpinnedCoveredOrMaskedIslands() {
        // This item differs from the helper's only in the flag set to false here, and a touch
        // inside its bounds goes to the web view.
        ItemInfo unpinned = new ItemInfo("a", new BoundsRect(10, 100, 100, 50), null, null, Layer.OVERLAY, true, 1, NONE, NONE,
                NONE, false, null);
        install(1, List.of(unpinned), NONE);
        touch(MotionEvent.ACTION_DOWN, 50, 110);
        touch(MotionEvent.ACTION_UP, 50, 110);
        // A pinned island under a weighty key rule containing the point is covered.
        KeyRule cover = new KeyRule(new BoundsRect(0, 0, 500, 500), NONE, NONE, null, null, NONE);
        install(2, List.of(item("a", 100, Layer.OVERLAY, NONE, NONE, null)), NONE, Map.of("a", List.of(cover)));
        touch(MotionEvent.ACTION_DOWN, 50, 110);
        touch(MotionEvent.ACTION_UP, 50, 110);
        // Only a touch inside the island's own rule shapes (its masks) reaches it.
        KeyRule shape = new KeyRule(new BoundsRect(60, 100, 50, 50), NONE, NONE, null, null, NONE);
        install(3, List.of(new ItemInfo("a", new BoundsRect(10, 100, 100, 50), null, null, Layer.OVERLAY, true, 1, NONE, NONE,
                List.of(shape), true, null)), NONE);
        touch(MotionEvent.ACTION_DOWN, 50, 110);
        touch(MotionEvent.ACTION_UP, 50, 110);
        touch(MotionEvent.ACTION_DOWN, 80, 110);
        // Later installs log no visibility because a stays visible. Each of the first three
        // gestures reaches the web view, and only the final down at x 80, inside the mask that
        // starts at x 60, reaches a.
        assertEquals(List.of("a:true", "web0", "web1", "web0", "web1", "web0", "web1", "a0"), log);
    }

    @Test
    public void forcedYieldHandsBackDespiteDisallow() {
        // With forced yield (true, false), a vertical drag honours the disallow request, but a
        // horizontal drag of 250 px hands the gesture back to the web view.
        install(1, List.of(item("a", 100, Layer.OVERLAY, NONE, NONE, new FloatPair(true, false))), NONE);
        log.clear();
        touch(MotionEvent.ACTION_DOWN, 50, 110);
        a.requestDisallowInterceptTouchEvent(true);
        touch(MotionEvent.ACTION_MOVE, 50, 300);
        assertEquals(List.of("a0", "a2"), log);
        touch(MotionEvent.ACTION_MOVE, 300, 300);
        assertEquals(List.of("a0", "a2", "a3", "web0", "web2"), log);
    }

    @Test
    public void flingTargetFromRecentMovesOverContainer() {
        installBasic();
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < 5; i++) {
            // A down followed by four moves, 10 ms apart at x 400, each 20 px higher, all over
            // container c.
            ov.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, i == 0 ? 0 : 2, 400, 400 - 20 * i, 0));
        }
        FloatPair velocity = ov.getFlingTarget("c");
        // The finger rises 2 px per ms, and the target's second component comes out above 1.
        assertTrue((Float) velocity.second > 1);
        // A key with no container yields null.
        assertNull(ov.getFlingTarget("other"));
    }

    @Test
    public void updateTouchPointMovesPointerFollowers() {
        // After a move to (300,400), the island sits at its layout position plus the pointer: 10 +
        // 300 and 100 + 400.
        elements.put("p", new ElementInfo(1, new ArrayList<>(), new PointF(0, 0)));
        install(1, List.of(item("a", 100, Layer.OVERLAY, List.of("p"), NONE, null)), NONE);
        long t = SystemClock.uptimeMillis();
        ov.updateTouchPoint(MotionEvent.obtain(t, t, 2, 300, 400, 0));
        assertEquals(310, a.getTranslationX(), 0);
        assertEquals(500, a.getTranslationY(), 0);
    }

    @Test
    public void animationGateMovesIslandsWhileResumed() {
        // The assertions below show the island moving down 10 px per 100 ms after time 1000, from
        // its y of 100.
        elements.put("k", new ElementInfo(1, new ArrayList<>(List.of(new Keyframe(1000, 1000, 0, 1, 0, null, 0, 100, 1))), null));
        install(1, List.of(item("a", 100, Layer.OVERLAY, List.of("k"), NONE, null)), NONE);
        now = 1500;
        Shadows.shadowOf(Looper.getMainLooper()).runOneTask(); // one frame
        assertEquals(150, a.getTranslationY(), 0);
        // While paused, a frame at 1800 leaves the island at 150.
        ov.setResumed(false);
        now = 1800;
        Shadows.shadowOf(Looper.getMainLooper()).runOneTask(); // one frame
        assertEquals(150, a.getTranslationY(), 0);
        // Resumed: a refresh now, another once the web view draws, and the gate runs again.
        ov.setResumed(true);
        // Resuming refreshes at once to the value for 1800, which is 180.
        assertEquals(180, a.getTranslationY(), 0);
        web.scrollTo(0, 30);
        // Completing the draw after a 30 px web scroll lifts the island by 30, to 150.
        posted.onComplete(0);
        assertEquals(150, a.getTranslationY(), 0);
        now = 1900;
        Shadows.shadowOf(Looper.getMainLooper()).runOneTask();
        // The frame gate runs again: at 1900 the island is 190 less the 30 px scroll.
        assertEquals(160, a.getTranslationY(), 0);
    }

    @Test
    public void removeIslandAndClearAll() {
        installBasic();
        // Removing a detaches its view and drops its key and its item from the state.
        ov.removeIsland("a");
        assertNull(a.getParent());
        assertEquals(List.of("b"), ov.pageState.keys);
        assertEquals(1, ov.pageState.items.size());
        // clearAll detaches the remaining island, empties the registry, resets the state and
        // scroll sequence, and leaves the web view with the host's white background.
        ov.clearAll();
        assertNull(b.getParent());
        assertTrue(ov.islandViews.isEmpty());
        assertSame(PageState.EMPTY, ov.pageState);
        assertEquals(-1, ov.scrollState.seq);
        assertNull(ov.backgroundView.getBackground());
        assertEquals(Color.WHITE, ((ColorDrawable) web.getBackground()).getColor());
    }

    @Test
    public void hitTestKeyFindsInnermostScrollableContainer() {
        // inner, at 100 to 300, has outer in its chain, so (150,150) lies in both and the inner
        // container wins, while (900,900) lies outside outer's 800 square.
        install(1, NONE, List.of(container("outer", 800, NONE), new ScrollContainer("inner", new BoundsRect(100, 100, 200, 200),
                NONE, List.of("outer"), 0, 0, 200, 800, null, HitMode.CLIPPED)));
        assertEquals("inner", ov.hitTestKey(150, 150));
        assertEquals("outer", ov.hitTestKey(50, 50));
        assertNull(ov.hitTestKey(900, 900));
    }

    @Test
    public void visibilityReportedOnlyOnChange() {
        installBasic();
        // Installing reports each island visible once.
        assertEquals(List.of("a:true", "b:true"), log);
        ov.setResumed(true);
        // A resume with nothing changed logs nothing new.
        assertEquals(2, log.size());
        // A 5000 px web scroll takes both islands out of view, and the next refresh reports it.
        web.scrollTo(0, 5000);
        ov.setResumed(true);
        assertEquals(List.of("a:true", "b:true", "a:false", "b:false"), log);
    }
}
