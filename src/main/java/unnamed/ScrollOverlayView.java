/*
 * Overlays a WebView with native island views that track items laid out by the page, using two
 * layers: backgroundView, which sits just below the web view, and this view, which sits just above
 * it. applyState installs a new PageState. It indexes items and scroll containers, sizes each
 * island and its corners, orders islands within their layer, and then recomputes the geometry of
 * every island. applyScrollOffsets and applyScrollList take scroll updates, checked against
 * sequence numbers, and redraw only the islands those containers affect. updateIslands does the
 * per-island work: placement, transform, clip, tint, shadow and mask segments, and visibility
 * events. Touches are hit-tested against islands on the down event. The gesture returns to the web
 * view when it moves along an axis the target yields. Most methods do nothing until webViewHost
 * holds a web view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ScrollOverlayView extends FrameLayout {
    public static final int STABILITY = 0;
    /**
     * Supplies nowMillis() for every viewport snapshot and for the animation gate, so all geometry
     * in one pass is computed for the same instant.
     */
    public final FrameClock frameClock;
    public final BackgroundView backgroundView;
    public final StateHolder stateHolder;
    /**
     * Island views keyed by item key. Insertion order sets the order of full refreshes, and the
     * key set is passed directly to updateIslands.
     */
    public final LinkedHashMap<String, PageView> islandViews;
    /**
     * The currently installed page state. Its layoutSeq decides whether applyState and
     * applyScrollOffsets accept incoming data.
     */
    public PageState pageState;
    /**
     * Items of pageState indexed by key. setState rebuilds it, so it always matches
     * pageState.items.
     */
    public Map<String, ItemInfo> pageEntries;
    /**
     * Scroll containers keyed by container key, plus the sequence number of the last accepted
     * scroll update. A seq of -1 means no update has been accepted yet.
     */
    public final ScrollState scrollState;
    /**
     * Keys last reported as visible to the scroll listener. updateIslands compares against this
     * set so that only changes are reported.
     */
    public final HashSet visibleKeys;
    public Insets contentInsets;
    public final float density;
    /**
     * Holds the most recent VelocityTracker together with the container key and time of its last
     * sample. getFlingTarget reads it.
     */
    public final VelocityCache velocityCache;
    public final ScrollController scrollController;
    public final TouchDispatcher touchDispatcher;
    public WebViewHolder webViewHost;
    public boolean resumed;
    /**
     * Keys of elements with running time-based keyframes, as computed by the last
     * updateVisualState call.
     */
    public Set animatingKeys;
    /**
     * Frame gate that runs only while the view is resumed and at least one element is animating.
     */
    public final VisualStateGate frameScheduler;
    /**
     * Web view size, scroll position and zoom captured at the last full refresh. needsRefresh
     * compares the live values against it.
     */
    public ViewportSnapshot viewportSnapshot;
    /**
     * Whether the web view background is currently cleared so that the underlay can show through
     * it.
     */
    public boolean backgroundShown;
    /**
     * Zoom from the last accepted scroll request. A null value makes the next zoom count as a
     * change and forces a full refresh.
     */
    public Float lastScale;
    /**
     * The parsed page color currently painted on the underlay, or null when the underlay uses a
     * copy of the host background or nothing.
     */
    public Integer backgroundColor;
    /**
     * First pointer position in page units (pixels divided by getPixelScale), included in each
     * hit-test context.
     */
    public FloatPair lastTouchPoint;

    /**
     * Both collaborators are required: getClass() on a null argument throws NullPointerException
     * before any field is set. Every callback handed to the scroll controller, touch dispatcher
     * and frame gate refers back to this instance.
     */
    public ScrollOverlayView(Context context, FrameClock frameClock, Environment environment) {
        super(context);
        frameClock.getClass();
        environment.getClass();
        this.frameClock = frameClock;
        backgroundView = new BackgroundView(this);
        stateHolder = new StateHolder((byte) 22, false);
        islandViews = new LinkedHashMap<>();
        pageState = PageState.EMPTY;
        // pageEntries and the initial scroll container map share the same empty map instance until
        // the first state is installed.
        EmptyMap noEntries = (EmptyMap) (pageEntries = EmptyMap.INSTANCE);
        ScrollState initialScroll = new ScrollState((byte) 1);
        initialScroll.containers = noEntries;
        // Starting at -1 lets the first request with any non-negative seq pass the seq >
        // currentSeq test in applyScrollOffsets.
        initialScroll.seq = -1L;
        scrollState = initialScroll;
        visibleKeys = new HashSet<>();
        contentInsets = new Insets(0.0F, 0.0F, 0.0F, 0.0F);
        density = getResources().getDisplayMetrics().density;
        velocityCache = new VelocityCache((byte) 26, false);
        scrollController = new ScrollController(context, frameClock, environment,
                new FunctionReference(1, this, ScrollOverlayView.class, "pageTime", "pageTime(J)Ljava/lang/Double;", 0, (byte) 8),
                new PageCallback(this, (byte) 1), new ViewCallback(this, (byte) 0), new ViewCallback(this, (byte) 1));
        // The touch slop from ViewConfiguration is the distance a single-pointer move must exceed
        // before dispatchTouchEvent treats it as a horizontal or vertical drag.
        touchDispatcher = new TouchDispatcher(ViewConfiguration.get(context).getScaledTouchSlop(), new ViewCallback(this, (byte) 4));
        resumed = true;
        animatingKeys = EmptySet.INSTANCE;
        frameScheduler = new VisualStateGate(frameClock, new ViewCallback(this, (byte) 2));
    }

    /**
     * Static accessor used by the callback objects. It returns null when no web view is attached.
     */
    public static final WebView webViewOf(ScrollOverlayView self) {
        return self.getWebView();
    }

    /**
     * Returns the web view zoom only when it is finite and positive; otherwise it returns 1. For
     * example, a scale of 2.5 gives 2.5, while NaN, 0 or -1 give 1.0. Callers can therefore divide
     * by the result.
     */
    public static float zoomOf(WebView webView) {
        float scale = webView.getScale();
        Float zoom = scale;
        if (Float.isInfinite(scale) || Float.isNaN(scale) || !(scale > 0.0F)) {
            zoom = null;
        }
        if (zoom != null) {
            return zoom;
        }
        return 1.0F;
    }

    /**
     * Full refresh. The snapshot is stored before the islands are updated, so a needsRefresh call
     * right afterwards returns false for the same web view state. Every island key is recomputed
     * against one viewport built at the current clock time.
     */
    public static void refreshViewport(ScrollOverlayView self, WebView webView) {
        long now = self.frameClock.nowMillis();
        FloatPair position = self.getScrollPosition(webView);
        float scrollX = ((Number) position.first).floatValue();
        float scrollY = ((Number) position.second).floatValue();
        self.viewportSnapshot = new ViewportSnapshot(webView.getWidth(), webView.getHeight(), scrollX, scrollY, zoomOf(webView));
        self.updateIslands(self.islandViews.keySet(), self.buildViewport(webView, now));
    }

    private final WebView getWebView() {
        WebViewHolder webViewHolder = this.webViewHost;
        if (webViewHolder != null) {
            return webViewHolder.webView;
        }
        return null;
    }

    /**
     * A rule matches when one of its element keys is in the set, or when one of its container keys
     * names a known container that has an element key in the set.
     */
    public static final boolean matchesPrecondition(Set set, ScrollOverlayView view, KeyRule rule) {
        for (Object key : rule.elementKeys) {
            if (set.contains(key)) {
                return true;
            }
        }
        return hasDependentKey(view, set, rule.containerKeys);
    }

    /**
     * Container keys missing from scrollState are skipped rather than treated as a match. An empty
     * list returns false.
     */
    public static final boolean hasDependentKey(ScrollOverlayView view, Set set, List containerKeys) {
        for (String key : (List<String>) containerKeys) {
            ScrollContainer container = view.scrollState.container(key);
            if (container != null) {
                for (Object elementKey : container.elementKeys) {
                    if (set.contains(elementKey)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Installs a full page state. Data is indexed first, then scroll containers are restored,
     * islands are sized, layers are ordered and geometry is refreshed. Later steps read
     * pageEntries and scrollState, so this order must hold.
     */
    public final void applyState(final PageState installed) {
        PageSource none = PageSource.NONE;
        List containers = installed.containers;
        long layoutSeq = installed.layoutSeq;
        // A non-negative layoutSeq is applied only when it is strictly newer. With 5 installed, a
        // state with seq 5 is ignored and one with seq 6 is applied. A negative layoutSeq is
        // always applied.
        if (layoutSeq >= 0L && layoutSeq <= getInstalledLayoutSeq()) {
            return;
        }
        setState(installed);
        // The scroll delta is replaced even when the new one is null. This decides how
        // getScrollPosition clamps axes.
        stateHolder.value = installed.scrollDelta;
        long scrollSeq = installed.scrollSeq;
        ScrollState scroll = scrollState;
        containers.getClass();
        // Capacity is the hash size for the container count, with a floor of 16.
        int capacity = HashCapacity.of(CollectionUtil.sizeOf(containers));
        Map byKey = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        Iterator iterator = containers.iterator();
        while (iterator.hasNext()) {
            Object container = iterator.next();
            byKey.put(((ScrollContainer) container).key, container);
        }
        // The container map is replaced wholesale, so offsets applied earlier survive only through
        // the restore step below.
        scroll.containers = byKey;
        // A negative scrollSeq keeps the existing sequence, so later requests are still compared
        // against the last accepted one.
        if (scrollSeq >= 0L) {
            scroll.seq = scrollSeq;
        }
        // With no containers, the remembered zoom is dropped. The next scroll request that carries
        // a zoom then triggers a full refresh.
        if (containers.isEmpty()) {
            lastScale = null;
        }
        ScrollController controller = scrollController;
        // Finds the key of the controller's current page source. URL and HTML sources carry it
        // inside their value, and key sources hold it directly. NONE yields no key. Any other kind
        // calls IllegalStateThrower.raise and returns before islands are touched.
        PageSourceKind source = controller.source;
        String sourceKey;
        if (source instanceof PageSourceUrl) {
            sourceKey = ((PageSourceUrl) source).value.key;
        } else if (source instanceof PageSourceHtml) {
            sourceKey = ((PageSourceHtml) source).value.key;
        } else if (source instanceof PageSourceKey) {
            sourceKey = ((PageSourceKey) source).value;
        } else {
            if (!source.equals(none)) {
                IllegalStateThrower.raise();
                return;
            }
            sourceKey = null;
        }
        ScrollOffset restored;
        // When the source key matches one of the controller's page sources, that container's saved
        // scroll position is resolved and applied to the new state. Otherwise the controller
        // source is reset to NONE and its loader is invoked.
        if (sourceKey != null) {
            ScrollContainer container = (ScrollContainer) controller.pageSources.find(sourceKey);
            if (container != null) {
                restored = controller.resolve(new ScrollOffset(container.key, container.scrollX, container.scrollY));
            } else {
                controller.source = none;
                controller.loader.invoke();
                restored = null;
            }
        } else {
            restored = null;
        }
        if (restored != null) {
            scroll.apply(CollectionUtil.singletonList(restored));
        }
        LinkedHashMap islands = islandViews;
        Layer underlay = Layer.UNDERLAY;
        // Each island is sized from its item. Islands whose item is gone or has no bounds are
        // detached from touch handling and reset, but stay in islandViews.
        for (Object entryObject : islands.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObject;
            String key = (String) entry.getKey();
            PageView island = (PageView) entry.getValue();
            ItemInfo item = pageEntries.get(key);
            BoundsRect bounds;
            if (item != null) {
                bounds = item.bounds();
            } else {
                bounds = null;
            }
            if (item != null && bounds != null) {
                island.getClass();
                island.setHostTransitionName(item.hostTransitionName);
                OffsetOverride override = item.override;
                int padding;
                // Underlay items without an override get 2 px of padding on each dimension. This
                // matches the padding updateIslands adds when it snaps underlay positions.
                if (override == null && item.layer == underlay) {
                    padding = 2;
                } else {
                    padding = 0;
                }
                float width;
                if (override != null) {
                    width = override.x;
                } else {
                    width = bounds.width;
                }
                float height;
                if (override != null) {
                    height = override.y;
                } else {
                    height = bounds.height;
                }
                // Sizes are rounded in pixels before padding is added. For example, a width of 100
                // at density 2.75 with underlay padding gives round(275) + 2 = 277.
                int widthPx = MathRound.roundFloat(width * density) + padding;
                int heightPx = MathRound.roundFloat(height * density) + padding;
                // Corner radii are resolved against the unscaled size and then scaled to pixels,
                // so they use the same units as widthPx and heightPx.
                Transform corners = bounds.anchor.resolve(width, height).scaled(density);
                island.hidden = false;
                island.setVisibility(View.VISIBLE);
                ShadowView shadowView = island.shadowView;
                ViewGroup.LayoutParams layoutParams = shadowView.getLayoutParams();
                // Layout params are reassigned only when the size differs, which avoids a layout
                // request on every state install.
                if (layoutParams.width != widthPx || layoutParams.height != heightPx) {
                    layoutParams.width = widthPx;
                    layoutParams.height = heightPx;
                    shadowView.setLayoutParams(layoutParams);
                }
                // Radii are collected in the order top-left, top-right, bottom-right, bottom-left.
                // Only the positive ones take part in the uniformity test.
                Float[] radii = new Float[4];
                float topLeft = corners.topLeft;
                radii[0] = topLeft;
                float topRight = corners.topRight;
                radii[1] = topRight;
                float bottomRight = corners.bottomRight;
                radii[2] = bottomRight;
                float bottomLeft = corners.bottomLeft;
                radii[3] = bottomLeft;
                Iterable radiusList = CollectionUtil.asList(radii);
                ArrayList positive = new ArrayList<>();
                for (Object radius : radiusList) {
                    if (((Number) radius).floatValue() > 0.0F) {
                        positive.add(radius);
                    }
                }
                // A single outline radius is only used when all non-zero corners agree.
                Float uniform = (Float) ListUtil.firstOrNull(positive);
                // The radii must agree within 0.01. Corners of 8, 8, 0 and 8 give a uniform radius
                // of 8, while 8 and 4 give null. With no positive corner, the radius is 0 and
                // becomes Arc.EMPTY.
                if (uniform != null) {
                    float first = uniform;
                    int size = positive.size();
                    for (int index = 0; index < size; index++) {
                        Object radius = positive.get(index);
                        if (!(Math.abs(((Number) radius).floatValue() - first) < 0.01F)) {
                            uniform = null;
                            break;
                        }
                    }
                } else {
                    uniform = 0.0F;
                }
                Arc outline;
                if (uniform != null) {
                    float radius = uniform;
                    if (radius == 0.0F) {
                        outline = Arc.EMPTY;
                    } else {
                        // The edge positions passed to Arc come from InterpolateUtil.lerp between
                        // adjacent corners with ceil(radius) steps. If Validator rejects any
                        // corner against its two edges, no outline is used.
                        int steps = (int) (float) Math.ceil(radius);
                        int left = InterpolateUtil.lerp(topLeft, bottomLeft, steps);
                        int top = InterpolateUtil.lerp(topLeft, topRight, steps);
                        int right = InterpolateUtil.lerp(topRight, bottomRight, steps);
                        int bottom = InterpolateUtil.lerp(bottomLeft, bottomRight, steps);
                        outline = new Arc(radius, left, top, right, bottom);
                        Validator validator = Validator.INSTANCE;
                        if (!(Boolean) validator.invoke(topLeft, left, top) || !(Boolean) validator.invoke(topRight, right, top)
                                || !(Boolean) validator.invoke(bottomRight, right, bottom) || !(Boolean) validator.invoke(bottomLeft, left, bottom)) {
                            outline = null;
                        }
                    }
                } else {
                    outline = null;
                }
                // An outline and per-corner radii are never both set: when an outline exists,
                // cornerRadii becomes null.
                if (outline != null) {
                    corners = null;
                }
                if (!ObjectUtil.equal(shadowView.cornerRadii, corners)) {
                    shadowView.cornerRadii = corners;
                    shadowView.invalidate();
                }
                // outlineSet forces the provider to be installed on the first pass, even when the
                // outline is null. After that, the provider is replaced only when the shape
                // changes.
                if (shadowView.outlineSet && ObjectUtil.equal(shadowView.outlineShape, outline)) {
                    continue;
                }
                shadowView.outlineSet = true;
                shadowView.outlineShape = outline;
                shadowView.setOutlineProvider(new OutlineProvider(outline, (byte) 1));
                shadowView.invalidateOutline();
                continue;
            }
            touchDispatcher.detach(island);
            island.reset();
        }
        // Underlay items go into backgroundView and overlay items into this view. Within each
        // layer the islands follow the order of pageState.keys. Keys without an island are
        // skipped.
        for (FloatPair layerPair : (List<FloatPair>) CollectionUtil.asList(new FloatPair[]{new FloatPair(underlay, backgroundView), new FloatPair(Layer.OVERLAY, this)})) {
            Layer layer = (Layer) layerPair.first;
            ViewGroup group = (FrameLayout) layerPair.second;
            Iterable keys = pageState.keys;
            ArrayList layerKeys = new ArrayList<>();
            for (Object keyObject : keys) {
                ItemInfo item = pageEntries.get(keyObject);
                if ((item != null ? item.layer : null) == layer) {
                    layerKeys.add(keyObject);
                }
            }
            ArrayList layerViews = new ArrayList<>();
            int size = layerKeys.size();
            for (int index = 0; index < size; index++) {
                PageView island = islandViews.get(layerKeys.get(index));
                if (island != null) {
                    layerViews.add(island);
                }
            }
            int viewCount = layerViews.size();
            for (int index = 0; index < viewCount; index++) {
                View view = (PageView) layerViews.get(index);
                // An island whose item changed layer is removed from its old parent and re-added
                // with a copy of its layout params.
                if (view.getParent() != group) {
                    ViewParent parent = view.getParent();
                    ViewGroup oldGroup;
                    if (parent instanceof ViewGroup) {
                        oldGroup = (ViewGroup) parent;
                    } else {
                        oldGroup = null;
                    }
                    if (oldGroup != null) {
                        oldGroup.removeView(view);
                    }
                    group.addView(view, new FrameLayout.LayoutParams(view.getLayoutParams()));
                }
            }
            // Skip reordering when the layer's views already sit at the end in order.
            int offset = group.getChildCount() - layerViews.size();
            if (offset >= 0) {
                IntRangeBase indices = new IntRange(0, layerViews.size() - 1, 1);
                if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                    continue;
                }
                Iterator indexIterator = indices.iterator();
                boolean ordered = true;
                while (true) {
                    IntRangeIterator rangeIterator = (IntRangeIterator) indexIterator;
                    if (!rangeIterator.hasMore) {
                        break;
                    }
                    int index = rangeIterator.nextInt();
                    if (group.getChildAt(offset + index) != layerViews.get(index)) {
                        ordered = false;
                        break;
                    }
                }
                if (ordered) {
                    continue;
                }
            }
            // Bringing each view to the front in list order leaves the layer's views last in the
            // group, in pageState.keys order.
            for (int index = 0; index < viewCount; index++) {
                group.bringChildToFront((PageView) layerViews.get(index));
            }
        }
        // After structural changes, every island is recomputed, the animation gate is
        // re-evaluated, and the underlay background is shown only when some visible item lives in
        // the underlay.
        WebView webView = getWebView();
        if (webView != null) {
            refreshViewport(this, webView);
        }
        updateVisualState();
        List items = installed.items;
        boolean underlayVisible = false;
        for (Object itemObject : items) {
            ItemInfo item = (ItemInfo) itemObject;
            if (item.visible && item.layer == underlay) {
                underlayVisible = true;
                break;
            }
        }
        updateBackground(underlayVisible);
    }

    /**
     * Applies scroll offsets sent for a given layout. It returns ScrollAbsent when the layout is
     * not installed yet, ScrollEmpty when nothing applies or the request is stale, an ErrorResult
     * when validation fails, and ScrollAccepted otherwise.
     */
    public final ScrollResult applyScrollOffsets(ScrollRequest request, ScrollCallback callback) {
        request.getClass();
        List offsets = request.offsets;
        Float zoom = request.zoom;
        long baseSeq = request.baseSeq;
        long installedLayoutSeq = getInstalledLayoutSeq();
        ScrollState scroll = scrollState;
        List accepted;
        // If baseSeq is negative or equals the installed layoutSeq, all offsets are taken. If it
        // is newer, the result is ScrollAbsent. If it is older, only offsets for containers that
        // still exist are kept. For example, installed 9 and baseSeq 8 drops offsets for
        // containers removed in layout 9.
        if (baseSeq >= 0L && baseSeq != installedLayoutSeq) {
            if (baseSeq > installedLayoutSeq) {
                accepted = null;
            } else {
                ArrayList known = new ArrayList<>();
                accepted = known;
                Iterator iterator = offsets.iterator();
                while (iterator.hasNext()) {
                    Object offset = iterator.next();
                    String key = ((ScrollOffset) offset).key;
                    key.getClass();
                    if (scroll.container(key) != null) {
                        known.add(offset);
                    }
                }
            }
        } else {
            accepted = offsets;
        }
        if (accepted == null) {
            return ScrollAbsent.INSTANCE;
        }
        boolean empty = accepted.isEmpty();
        ScrollResult result = ScrollEmpty.INSTANCE;
        // A non-empty request whose offsets were all filtered out returns ScrollEmpty. An empty
        // request continues, so it can still advance seq, zoom and delta.
        if (empty && !offsets.isEmpty()) {
            return result;
        }
        // changedKeys starts empty and is handed to the OffsetResolver. After the update, a
        // non-empty value selects a partial refresh instead of a full one.
        Ref changedKeys = new Ref();
        changedKeys.value = EmptySet.INSTANCE;
        WebView webView = getWebView();
        long seq = request.seq;
        OffsetResolver resolver = new OffsetResolver(callback, this, request, changedKeys);
        long currentSeq = scroll.seq;
        ScrollResult acceptedResult = ScrollAccepted.INSTANCE;
        // Runs only when seq is newer than the stored one. Otherwise result stays ScrollEmpty and
        // no state changes: with stored seq 7, a request with seq 7 is ignored.
        validation: {
            if (seq > currentSeq) {
                // All offsets are validated before anything is written. One unknown container or
                // one non-finite coordinate rejects the whole request with an ErrorResult.
                for (ScrollOffset offset : (List<ScrollOffset>) accepted) {
                    Map known = (Map) scroll.containers;
                    String key = offset.key;
                    if (!known.containsKey(key)) {
                        result = new ErrorResult(Strings.concat("scroll offsets reference unknown scroll container '", key, "'"));
                        break validation;
                    }
                    float x = offset.x;
                    if (!Float.isInfinite(x) && !Float.isNaN(x)) {
                        float y = offset.y;
                        if (!Float.isInfinite(y) && !Float.isNaN(y)) {
                            continue;
                        }
                    }
                    result = new ErrorResult(Strings.concat("scroll offsets for '", key, "' exceed the safe coordinate range"));
                    break validation;
                }
                // Offsets resolved for containers that are no longer present are dropped. The rest
                // become copies of their containers carrying the new x and y.
                HashMap updated = new HashMap<>();
                for (ScrollOffset offset : (List<ScrollOffset>) resolver.apply(accepted)) {
                    ScrollContainer container = (ScrollContainer) ((Map) scroll.containers).get(offset.key);
                    if (container == null) {
                        continue;
                    }
                    updated.put(offset.key, ScrollContainer.copyOf(container, null, offset.x, offset.y, 4047));
                }
                // The merge goes into a fresh LinkedHashMap, which keeps container order and
                // leaves the previous map untouched.
                if (!updated.isEmpty()) {
                    Map current = (Map) scroll.containers;
                    AbstractMap merged = new LinkedHashMap<>(current);
                    merged.putAll(updated);
                    scroll.containers = merged;
                }
                scroll.seq = seq;
                result = acceptedResult;
            }
        }
        // Side effects run only for accepted requests. A zoom counts as changed when there was no
        // previous zoom or the value differs exactly.
        if (result == acceptedResult) {
            boolean changed;
            if (zoom != null) {
                Float previous = lastScale;
                changed = previous == null || previous.floatValue() != zoom.floatValue();
            } else {
                changed = false;
            }
            if (zoom != null) {
                lastScale = zoom;
            }
            ScrollDelta delta = request.delta;
            if (delta != null) {
                stateHolder.value = delta;
            }
            // A zoom change or any viewport change forces a full refresh. Otherwise only the
            // changed containers are refreshed, through refreshAffected. Without a web view, state
            // is updated but nothing is redrawn.
            if (webView != null) {
                if (changed || needsRefresh(webView)) {
                    refreshViewport(this, webView);
                } else if (!((Collection) changedKeys.value).isEmpty()) {
                    refreshAffected((Set) changedKeys.value, webView);
                    return result;
                }
            }
        }
        return result;
    }

    /**
     * The parameter is true when some visible item lives in the underlay. The web view background
     * is then made transparent so the underlay shows through. When it is false, a fresh mutated
     * copy of the host background is restored, so the shared drawable state is never changed.
     */
    public final void updateBackground(boolean underlayVisible) {
        WebViewHolder webViewHolder = webViewHost;
        if (webViewHolder != null) {
            Drawable background = webViewHolder.background;
            if (underlayVisible != backgroundShown) {
                backgroundShown = underlayVisible;
                WebView webView = webViewHolder.webView;
                if (underlayVisible) {
                    webView.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    Drawable.ConstantState constantState;
                    Drawable copy;
                    Drawable restored;
                    if (background != null && (constantState = background.getConstantState()) != null
                            && (copy = constantState.newDrawable(getResources())) != null) {
                        restored = copy.mutate();
                    } else {
                        restored = null;
                    }
                    webView.setBackground(restored);
                }
            }
            // The underlay color comes from pageState.pageColor, parsed with Color.parseColor. A
            // value that fails to parse is treated like no color.
            Integer color;
            if (underlayVisible) {
                String pageColor = pageState.pageColor;
                if (pageColor != null) {
                    try {
                        color = Color.parseColor(pageColor);
                    } catch (Exception e) {
                        color = null;
                    }
                } else {
                    color = null;
                }
            } else {
                color = null;
            }
            View underlay = backgroundView;
            // The underlay is repainted only when its background presence disagrees with the flag
            // or the color changed. It gets the page color if there is one, otherwise a copy of
            // the host background. When hidden, it gets nothing.
            if (underlayVisible != (underlay.getBackground() != null) || !ObjectUtil.equal(color, backgroundColor)) {
                backgroundColor = color;
                Drawable drawable = null;
                if (underlayVisible) {
                    if (color != null) {
                        drawable = new ColorDrawable(color.intValue());
                    } else if (background != null) {
                        Drawable.ConstantState constantState = background.getConstantState();
                        if (constantState != null) {
                            Drawable copy = constantState.newDrawable(getResources());
                            if (copy != null) {
                                drawable = copy.mutate();
                            }
                        }
                    }
                }
                underlay.setBackground(drawable);
            }
        }
    }

    /**
     * Returns false for a down event with no web view, no islands, or a touch outside the web view
     * bounds, so the event is left for other views. Later events of a handled gesture always go
     * through the router.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        WebView webView = getWebView();
        if (webView == null) {
            return false;
        }
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN && (islandViews.isEmpty() || motionEvent.getX() < 0.0F || motionEvent.getY() < 0.0F
                || motionEvent.getX() >= webView.getWidth() || motionEvent.getY() >= webView.getHeight())) {
            return false;
        }
        TouchDispatcher dispatcher = touchDispatcher;
        TouchRouter router = dispatcher.router;
        int actionMasked = motionEvent.getActionMasked();
        TouchAction down = TouchAction.DOWN;
        TouchAction up = TouchAction.UP;
        TouchAction cancel = TouchAction.CANCEL;
        TouchAction action;
        // Every other action, including ACTION_MOVE, is MOVE.
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked != MotionEvent.ACTION_CANCEL) {
                    action = actionMasked != MotionEvent.ACTION_POINTER_DOWN ? actionMasked != MotionEvent.ACTION_POINTER_UP ? TouchAction.MOVE : TouchAction.POINTER_UP : TouchAction.POINTER_DOWN;
                } else {
                    action = cancel;
                }
            } else {
                action = up;
            }
        } else {
            action = down;
        }
        // On down, any saved down event from an earlier gesture is recycled first. Candidates are
        // nearby items whose hit test passes at this point and time. The first candidate whose
        // view accepts the dispatched event becomes the target.
        if (action == down) {
            PendingTouch pending = dispatcher.pending;
            if (pending != null) {
                pending.downEvent.recycle();
            }
            dispatcher.pending = null;
            WebView currentWebView = getWebView();
            TouchCandidates candidates;
            if (currentWebView == null) {
                candidates = EmptyCandidates.INSTANCE;
            } else {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                HitTestContext viewport = buildViewport(currentWebView, frameClock.nowMillis());
                NearbyItemsSequence nearby = new NearbyItemsSequence(this, viewport, x, y, null);
                SequenceWrapper wrapped = new SequenceWrapper(nearby, (byte) 0);
                TouchHitLambda hitTest = new TouchHitLambda(this, currentWebView, motionEvent, (byte) 0);
                candidates = new FlatSequence(wrapped, hitTest, (byte) 1);
            }
            Object found = null;
            for (Iterator iterator = candidates.iterator(); iterator.hasNext();) {
                Object candidate = iterator.next();
                if (dispatcher.dispatch(((TouchTarget) candidate).view, webView, motionEvent)) {
                    found = candidate;
                    break;
                }
            }
            TouchTarget target = (TouchTarget) found;
            View targetView;
            // With no accepting island, the gesture is routed to the web view.
            if (target == null || (targetView = target.view) == null) {
                targetView = webView;
            }
            router.route(action, targetView);
            // A copy of the down event is kept in pending. If the gesture is later handed back to
            // the web view, it can replay the gesture from its start.
            if (target != null) {
                dispatcher.pending = new PendingTouch(target, Objects.requireNonNull(MotionEvent.obtain(motionEvent)));
                return true;
            }
            dispatcher.dispatch(webView, webView, motionEvent);
            return true;
        }
        // For all events after the down, the router decides the target. If there is none, its
        // handled flag is returned as is.
        DispatchResult routed = router.route(action, null);
        View target = (View) routed.target;
        if (target == null) {
            return routed.handled;
        }
        // Only single-pointer moves on a gesture that still has a pending island target are
        // checked for hand-back. dx and dy are measured from the original down position.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float slop = dispatcher.slop;
            PendingTouch pending = dispatcher.pending;
            if (pending != null) {
                MotionEvent downEvent = pending.downEvent;
                if (motionEvent.getPointerCount() == 1) {
                    float dx = motionEvent.getX() - downEvent.getX();
                    float dy = motionEvent.getY() - downEvent.getY();
                    TouchTarget touchTarget = pending.target;
                    FloatPair forcedYield = touchTarget.forcedYield;
                    boolean intercept = false;
                    // forcedYield applies even after the child asked not to be intercepted. With
                    // slop 8, dx 20 and dy 5, a forced x-yield intercepts.
                    if (forcedYield != null) {
                        boolean yieldX = (Boolean) forcedYield.first;
                        boolean yieldY = (Boolean) forcedYield.second;
                        float absX = Math.abs(dx);
                        float absY = Math.abs(dy);
                        if (yieldX && absX > slop && absX >= absY || yieldY && absY > slop && absY >= absX) {
                            intercept = true;
                        }
                    }
                    // Axis yielding applies only if the child has not called
                    // requestDisallowInterceptTouchEvent(true). Ties favour the vertical axis: dx
                    // 20 and dy 20 checks yieldsVertical.
                    if (!intercept && !pending.disallowIntercept) {
                        boolean yieldsHorizontal = touchTarget.yieldsHorizontal;
                        boolean yieldsVertical = touchTarget.yieldsVertical;
                        float absX = Math.abs(dx);
                        float absY = Math.abs(dy);
                        // Hand the gesture back to the web view once it moves along an axis the target yields.
                        if (absY > slop && absY >= absX) {
                            intercept = yieldsVertical;
                        } else if (absX > slop && absX > absY) {
                            intercept = yieldsHorizontal;
                        }
                    }
                    // To hand over, the router is pointed at the web view and the island gets a
                    // cancel built from the last event. The saved down is dispatched to the web
                    // view before it is recycled, followed by the current move, so the web view
                    // sees a complete gesture.
                    if (intercept) {
                        router.interceptor = new InterceptTarget(webView);
                        MotionEvent lastEvent = dispatcher.lastEvent;
                        if (lastEvent != null) {
                            MotionEvent cancelEvent = MotionEvent.obtain(lastEvent);
                            cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                            target.dispatchTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        dispatcher.pending = null;
                        dispatcher.dispatch(webView, webView, downEvent);
                        downEvent.recycle();
                        dispatcher.dispatch(webView, webView, motionEvent);
                        return true;
                    }
                }
            }
        }
        dispatcher.dispatch(target, webView, motionEvent);
        // After an UP or CANCEL, the saved last event and down event are recycled and cleared, so
        // nothing carries over to the next gesture.
        if (action != up && action != cancel) {
            return true;
        }
        MotionEvent lastEvent = dispatcher.lastEvent;
        if (lastEvent != null) {
            lastEvent.recycle();
        }
        dispatcher.lastEvent = null;
        PendingTouch pending = dispatcher.pending;
        if (pending != null) {
            pending.downEvent.recycle();
        }
        dispatcher.pending = null;
        return true;
    }

    /**
     * Pixels per page unit: zoom times density, divided by the host scale. Zoom 2, density 3 and
     * host scale 3 give 2. Without a host, the divisor is 1.
     */
    public final float getPixelScale(WebView webView) {
        float scaled = zoomOf(webView) * density;
        WebViewHolder webViewHolder = this.webViewHost;
        return scaled / (webViewHolder != null ? webViewHolder.scale : 1.0F);
    }

    /**
     * While a scroll delta is held and the zoom equals the host scale within 0.0001, an axis whose
     * delta component is not positive reports 0. Delta (0, 5) with scroll (120, 400) gives (0,
     * 400). When zoomed, the raw scroll is returned.
     */
    public final FloatPair getScrollPosition(WebView webView) {
        int scrollX = webView.getScrollX();
        int scrollY = webView.getScrollY();
        float zoom = zoomOf(webView);
        WebViewHolder webViewHolder = this.webViewHost;
        boolean zoomed = Math.abs(zoom / (webViewHolder != null ? webViewHolder.scale : 1.0F) - 1.0F) > 0.0001F;
        ScrollDelta delta = (ScrollDelta) stateHolder.value;
        if (delta != null) {
            if (zoomed) {
                delta = null;
            }
            if (delta != null) {
                return new FloatPair(delta.x > 0.0F ? (float) scrollX : 0.0F, delta.y > 0.0F ? (float) scrollY : 0.0F);
            }
        }
        return new FloatPair((float) scrollX, (float) scrollY);
    }

    /** The host time source's page time at the given clock time, or null without one. */
    public final Double pageTime(long millis) {
        WebViewHolder webViewHolder = this.webViewHost;
        ScrollModel timeSource;
        return webViewHolder != null && (timeSource = webViewHolder.timeSource) != null ? timeSource.pageTime(millis) : null;
    }

    public final long getInstalledLayoutSeq() {
        return pageState.layoutSeq;
    }

    public Context getViewContext() {
        Context context = getContext();
        context.getClass();
        return context;
    }

    /**
     * Velocity is read only from the tracker recorded for the same container key, and only if its
     * last sample is at most 100 ms old or has no time. Otherwise, or without a web view, the
     * result is null.
     */
    public final FloatPair getFlingTarget(String containerKey) {
        WebView webView = getWebView();
        if (webView != null) {
            float pixelScale = getPixelScale(webView);
            VelocityCache cache = velocityCache;
            VelocityPair tracked = cache.current;
            FloatPair velocity;
            if (tracked != null) {
                if (!tracked.key.equals(containerKey)) {
                    tracked = null;
                }
                if (tracked != null) {
                    Long lastTime = tracked.lastTime;
                    if (lastTime == null || SystemClock.uptimeMillis() - lastTime <= 100L) {
                        VelocityTracker tracker = tracked.tracker;
                        // computeCurrentVelocity(1) yields pixels per millisecond. Negating
                        // converts finger motion into content motion, and dividing by pixel scale
                        // gives page units. A tracker value of -3 with pixel scale 2 gives 1.5.
                        tracker.computeCurrentVelocity(1);
                        Float velocityX = -tracker.getXVelocity() / pixelScale;
                        Float velocityY = -tracker.getYVelocity() / pixelScale;
                        velocity = new FloatPair(velocityX, velocityY);
                    } else {
                        velocity = null;
                    }
                } else {
                    velocity = null;
                }
            } else {
                velocity = null;
            }
            if (velocity != null) {
                float velocityX = ((Number) velocity.first).floatValue();
                float velocityY = ((Number) velocity.second).floatValue();
                // When the container has a transform matrix, the velocity vector is mapped through
                // it. Otherwise the page-unit velocity is returned as is.
                ScrollContainer container = scrollState.container(containerKey);
                if (container != null) {
                    AffineMatrix matrix = container.transformRef.toMatrix();
                    if (matrix != null) {
                        Float mappedX = matrix.mapVectorX(velocityX, velocityY);
                        Float mappedY = matrix.mapVectorY(velocityX, velocityY);
                        return new FloatPair(mappedX, mappedY);
                    }
                }
                return new FloatPair(velocityX, velocityY);
            }
        }
        return null;
    }

    /**
     * Recomputes the animating keys at the current clock time and keeps the frame gate running
     * only while the view is resumed and something animates.
     */
    public final void updateVisualState() {
        Set keys = animatingKeys = getAnimatingKeys(frameClock.nowMillis());
        boolean isResumed = this.resumed;
        VisualStateGate gate = this.frameScheduler;
        if (isResumed && !keys.isEmpty()) {
            gate.start();
            return;
        }
        gate.stop();
    }

    /**
     * Only down and move events update the point. The first pointer is stored in page
     * units: x 300 at pixel scale 2 becomes 150.
     */
    public final void updateTouchPoint(MotionEvent motionEvent) {
        WebView view = getWebView();
        if (view != null && (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN || motionEvent.getActionMasked() == MotionEvent.ACTION_MOVE)) {
            float pixelScale = getPixelScale(view);
            Float x = motionEvent.getX(0) / pixelScale;
            Float y = motionEvent.getY(0) / pixelScale;
            lastTouchPoint = new FloatPair(x, y);
            // Only elements with a pointer source depend on the touch point. If none exist, no
            // island is recomputed. Otherwise only the islands tied to those elements through
            // isKeyActive are recomputed.
            Map elements = pageState.elements;
            LinkedHashMap tracking = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) elements.entrySet()) {
                if (((ElementInfo) entry.getValue()).pointerSource != null) {
                    tracking.put(entry.getKey(), entry.getValue());
                }
            }
            Set trackingKeys = tracking.keySet();
            if (!trackingKeys.isEmpty()) {
                ArrayList active = new ArrayList<>();
                for (Object keyObject : islandViews.keySet()) {
                    String key = (String) keyObject;
                    key.getClass();
                    if (isKeyActive(key, trackingKeys)) {
                        active.add(keyObject);
                    }
                }
                updateIslands(active, buildViewport(view, frameClock.nowMillis()));
            }
        }
    }

    /**
     * Removes one key from the items, the key order, and the defaults, clip and tint maps of the
     * page state. It also forgets the key's visibility, so it is reported afresh if added back.
     * The island view itself is left to the caller, as removeIsland shows.
     */
    public final void removeEntry(String removedKey) {
        visibleKeys.remove(removedKey);
        PageState current = pageState;
        Iterable items = current.items;
        ArrayList remainingItems = new ArrayList<>();
        for (Object item : items) {
            if (!((ItemInfo) item).key.equals(removedKey)) {
                remainingItems.add(item);
            }
        }
        Iterable keys = pageState.keys;
        ArrayList remainingKeys = new ArrayList<>();
        for (Object key : keys) {
            if (!ObjectUtil.equal(key, removedKey)) {
                remainingKeys.add(key);
            }
        }
        Map defaults = pageState.defaults;
        defaults.getClass();
        LinkedHashMap defaultsCopy = new LinkedHashMap<>(defaults);
        Map newDefaults = defaultsCopy;
        newDefaults.remove(removedKey);
        // Shrunk maps take compact forms: EmptyMap when nothing is left, a singletonMap for one
        // entry, otherwise the LinkedHashMap copy.
        int size = newDefaults.size();
        Map emptyMap = EmptyMap.INSTANCE;
        if (size != 0) {
            if (size == 1) {
                Map.Entry entry = (Map.Entry) defaultsCopy.entrySet().iterator().next();
                newDefaults = Collections.singletonMap(entry.getKey(), entry.getValue());
            }
        } else {
            newDefaults = emptyMap;
        }
        Map clipRules = pageState.clipRules;
        clipRules.getClass();
        LinkedHashMap clipRulesCopy = new LinkedHashMap<>(clipRules);
        Map newClipRules = clipRulesCopy;
        newClipRules.remove(removedKey);
        int clipSize = newClipRules.size();
        if (clipSize != 0) {
            if (clipSize == 1) {
                Map.Entry entry = (Map.Entry) clipRulesCopy.entrySet().iterator().next();
                newClipRules = Collections.singletonMap(entry.getKey(), entry.getValue());
            }
        } else {
            newClipRules = emptyMap;
        }
        Map tintRules = pageState.tintRules;
        tintRules.getClass();
        LinkedHashMap tintRulesCopy = new LinkedHashMap<>(tintRules);
        tintRulesCopy.remove(removedKey);
        int tintSize = tintRulesCopy.size();
        Map newTintRules = emptyMap;
        if (tintSize != 0) {
            if (tintSize != 1) {
                newTintRules = tintRulesCopy;
            } else {
                Map.Entry entry = (Map.Entry) tintRulesCopy.entrySet().iterator().next();
                newTintRules = Collections.singletonMap(entry.getKey(), entry.getValue());
            }
        }
        setState(PageState.copyOf(current, remainingItems, remainingKeys, newDefaults, newClipRules, newTintRules, null, 8160));
    }

    /**
     * The key index is rebuilt on every state change. If a key appears twice, the later item wins
     * but keeps the first item's position in iteration order.
     */
    public final void setState(PageState newState) {
        pageState = newState;
        Iterable items = newState.items;
        int capacity = HashCapacity.of(CollectionUtil.sizeOf(items));
        Map byKey = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Object item : items) {
            byKey.put(((ItemInfo) item).key, item);
        }
        pageEntries = byKey;
    }

    /**
     * Keeps backgroundView directly below the web view and this view directly above it within the
     * web view's parent. A web view without a ViewGroup parent is left alone.
     */
    public final void ensureViewOrder(WebView view) {
        ViewParent parent = view.getParent();
        ViewGroup group;
        if (parent instanceof ViewGroup) {
            group = (ViewGroup) parent;
        } else {
            group = null;
        }
        if (group != null) {
            int indexOfChild = group.indexOfChild(view);
            View underlay = backgroundView;
            // The underlay sits right below the web view and this view right above it.
            if (underlay.getParent() != group || getParent() != group || group.indexOfChild(underlay) != indexOfChild - 1
                    || group.indexOfChild(this) != indexOfChild + 1) {
                ViewParent underlayParent = underlay.getParent();
                ViewGroup underlayGroup;
                if (underlayParent instanceof ViewGroup) {
                    underlayGroup = (ViewGroup) underlayParent;
                } else {
                    underlayGroup = null;
                }
                if (underlayGroup != null) {
                    underlayGroup.removeView(underlay);
                }
                ViewParent ownParent = getParent();
                ViewGroup ownGroup = null;
                if (ownParent instanceof ViewGroup) {
                    ownGroup = (ViewGroup) ownParent;
                }
                if (ownGroup != null) {
                    ownGroup.removeView(this);
                }
                // Example: with the web view at index 3, the underlay is inserted at 3, which
                // pushes the web view to 4, and this view goes in at 5. Both views fill the parent.
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                group.addView(underlay, group.indexOfChild(view), params);
                group.addView(this, group.indexOfChild(view) + 1, new ViewGroup.LayoutParams(params));
            }
        }
    }

    /**
     * Uses page time from the host time source at the given clock time. With no host or time
     * source, nothing counts as animating.
     */
    public final Set getAnimatingKeys(long millis) {
        WebViewHolder webViewHolder = this.webViewHost;
        ScrollModel timeSource;
        Double pageTime;
        if (webViewHolder != null && (timeSource = webViewHolder.timeSource) != null) {
            pageTime = timeSource.pageTime(millis);
        } else {
            pageTime = null;
        }
        if (pageTime != null) {
            double now = pageTime;
            Map elements = pageState.elements;
            LinkedHashMap animating = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) elements.entrySet()) {
                ElementInfo element = (ElementInfo) entry.getValue();
                element.getClass();
                ArrayList keyframes = element.keyframes;
                if (keyframes.isEmpty()) {
                    continue;
                }
                int size = keyframes.size();
                for (int index = 0; index < size; index++) {
                    Keyframe keyframe = (Keyframe) keyframes.get(index);
                    keyframe.getClass();
                    double rate = keyframe.rate;
                    ScrollLink link = keyframe.scrollLink;
                    // Keyframes linked to a scroll container are skipped here; refreshAffected
                    // handles them when their container moves.
                    if (link != null) {
                        continue;
                    }
                    double progress;
                    if (link == null) {
                        progress = (now - keyframe.startTime) * rate;
                    } else {
                        progress = keyframe.offset;
                    }
                    // With a positive rate, a keyframe animates while progress is below duration
                    // plus delay. Otherwise it animates while progress is above 0. For example,
                    // startTime 1000, now 1500 and rate 1 give progress 500, which does not
                    // animate when duration is 300 and delay is 100.
                    if (rate > 0.0 ? progress < keyframe.duration + keyframe.delay : progress > 0.0) {
                        animating.put(entry.getKey(), entry.getValue());
                        break;
                    }
                }
            }
            return animating.keySet();
        }
        return EmptySet.INSTANCE;
    }

    /**
     * Decides whether an island depends on any key in the set. It checks, in order, the item's
     * preconditions, its dependency containers, its own rules, and then the clip, tint and shadow
     * rules stored under its key. It returns true on the first match and false for an unknown key.
     */
    public final boolean isKeyActive(String islandKey, Set set) {
        ItemInfo item = pageEntries.get(islandKey);
        if (item != null) {
            for (Object key : item.preconditions) {
                if (set.contains(key)) {
                    return true;
                }
            }
            if (hasDependentKey(this, set, item.depends)) {
                return true;
            }
            List ownRules = item.preconditionsAlt;
            for (Object rule : ownRules) {
                if (matchesPrecondition(set, this, (KeyRule) rule)) {
                    return true;
                }
            }
            List emptyList = EmptyList.INSTANCE;
            List clipRules = (List) pageState.clipRules.get(islandKey);
            if (clipRules == null) {
                clipRules = emptyList;
            }
            for (Object rule : clipRules) {
                if (matchesPrecondition(set, this, (KeyRule) rule)) {
                    return true;
                }
            }
            List tintRules = (List) pageState.tintRules.get(islandKey);
            if (tintRules == null) {
                tintRules = emptyList;
            }
            for (Object rule : tintRules) {
                if (matchesPrecondition(set, this, (KeyRule) rule)) {
                    return true;
                }
            }
            List shadowRules = (List) pageState.shadowRules.get(islandKey);
            if (shadowRules == null) {
                shadowRules = emptyList;
            }
            for (Object rule : shadowRules) {
                if (matchesPrecondition(set, this, (KeyRule) rule)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Bundles everything geometry needs for one instant: clamped scroll position, pixel scale, web
     * view size, scroll containers, element data, page time (null without a time source) and the
     * last touch point.
     */
    public final HitTestContext buildViewport(WebView webView, long millis) {
        FloatPair position = getScrollPosition(webView);
        float scrollX = ((Number) position.first).floatValue();
        float scrollY = ((Number) position.second).floatValue();
        float pixelScale = getPixelScale(webView);
        float width = webView.getWidth();
        float height = webView.getHeight();
        Map elements = pageState.elements;
        WebViewHolder webViewHolder = webViewHost;
        ScrollModel timeSource;
        Double pageTime;
        if (webViewHolder != null && (timeSource = webViewHolder.timeSource) != null) {
            pageTime = timeSource.pageTime(millis);
        } else {
            pageTime = null;
        }
        FloatPair touchPoint = lastTouchPoint;
        ScrollState scroll = scrollState;
        return new HitTestContext(pixelScale, scrollX, scrollY, width, height, scroll, elements, pageTime, touchPoint);
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(boolean disallow) {
        // Only a request to disallow is recorded. It stops the axis-yield hand-back for the
        // current gesture but not forcedYield, and the flag disappears with the pending touch.
        if (disallow) {
            PendingTouch pending = touchDispatcher.pending;
            if (pending != null) {
                pending.disallowIntercept = true;
            }
        }
        super.requestDisallowInterceptTouchEvent(disallow);
    }

    /**
     * Resets the view to its just-constructed state. It removes and detaches every island,
     * installs the empty page state, stops the frame gate, resets the controller source, clears
     * scroll containers, seq, zoom and delta, and restores the web view background.
     */
    public final void clearAll() {
        LinkedHashMap islands = islandViews;
        Collection views = islands.values();
        // Iterates over a copy of the island views while removing each one from its parent.
        Iterator iterator = ListUtil.copyOf(views).iterator();
        while (iterator.hasNext()) {
            PageView island = (PageView) iterator.next();
            island.getClass();
            touchDispatcher.detach(island);
            ViewParent parent = island.getParent();
            ViewGroup group = null;
            if (parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            }
            if (group != null) {
                group.removeView(island);
            }
        }
        islands.clear();
        visibleKeys.clear();
        setState(PageState.EMPTY);
        frameScheduler.stop();
        PageSource none = PageSource.NONE;
        ScrollController controller = scrollController;
        controller.source = none;
        controller.loader.invoke();
        EmptyMap noContainers = EmptyMap.INSTANCE;
        ScrollState scroll = scrollState;
        scroll.containers = noContainers;
        scroll.seq = -1L;
        lastScale = null;
        stateHolder.value = null;
        updateBackground(false);
    }

    /**
     * Every resume refreshes the geometry. A change from paused to resumed also posts a visual
     * state callback with request id 0 to the web view. The frame gate is then re-evaluated with
     * the new flag.
     */
    public final void setResumed(boolean resumed) {
        boolean wasResumed = this.resumed;
        this.resumed = resumed;
        if (resumed) {
            WebView webView = getWebView();
            if (webView != null) {
                refreshViewport(this, webView);
            }
        }
        if (resumed && !wasResumed) {
            WebView webView = getWebView();
            if (webView != null) {
                webView.postVisualStateCallback(0L, new PostVisualStateCallback(this, webView));
            }
        }
        updateVisualState();
    }

    /**
     * Removes the view from islandViews and its parent and detaches it from touch handling. It
     * then removes the key from the page state through removeEntry, even when no view was
     * registered.
     */
    public final void removeIsland(String key) {
        PageView island = islandViews.remove(key);
        if (island != null) {
            touchDispatcher.detach(island);
            ViewParent parent = island.getParent();
            ViewGroup group;
            if (parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            } else {
                group = null;
            }
            if (group != null) {
                group.removeView(island);
            }
        }
        removeEntry(key);
    }

    /**
     * Three passes over the given keys. The first places and decorates visible islands. The second
     * reports visibility changes to the host's scroll listener. The third detaches islands left
     * offscreen from touch handling. Keys without an island are ignored.
     */
    public final void updateIslands(Iterable iterable, HitTestContext hitTestContext) {
        Map entries = pageEntries;
        PageState state = pageState;
        WebViewHolder webViewHolder = webViewHost;
        ScrollListener listener;
        if (webViewHolder != null) {
            listener = webViewHolder.scrollListener;
        } else {
            listener = null;
        }
        LinkedHashMap islands = islandViews;
        entries.getClass();
        state.getClass();
        HashSet visible = visibleKeys;
        for (String key : (Iterable<String>) iterable) {
            PageViewBase base = (PageViewBase) islands.get(key);
            if (base == null) {
                continue;
            }
            PageView island = (PageView) base;
            if (!island.hidden) {
                ItemInfo item = (ItemInfo) entries.get(key);
                if (item == null) {
                    continue;
                }
                BoundsRect bounds = item.bounds();
                if (bounds == null) {
                    continue;
                }
                GeomResult geometry = hitTestContext.layout(item, bounds);
                ArrayList clips = hitTestContext.clipRects(item.depends);
                float viewportBottom = hitTestContext.viewport().bottom;
                // Islands are kept on screen within a margin of 48 dp or 15% of the viewport
                // bottom, whichever is larger. At density 3 with a bottom of 2000, that is
                // max(144, 300) = 300.
                float margin = Math.max(density * 48.0F, viewportBottom * 0.15F);
                Rect2 rect = geometry.rect;
                boolean onScreen = Overlap.intersects(rect, clips, hitTestContext.viewport(), margin);
                float top = rect.top;
                float left = rect.left;
                // Offscreen islands are moved far away by translation instead of being hidden. The
                // translation is written only when the island first goes offscreen.
                if (!onScreen) {
                    if (!island.offscreen) {
                        island.offscreen = true;
                        island.setTranslationX(-100000.0F);
                        island.setTranslationY(-100000.0F);
                    }
                } else {
                    int snap = 1;
                    island.setIslandAlpha(item.alpha * (float) hitTestContext.opacity(item.preconditions));
                    if (item.layer != Layer.UNDERLAY) {
                        snap = 0;
                    }
                    // Underlay islands snap their position down and get 2 px of padding, while
                    // overlay islands round. Left 10.6 becomes 10 or 11. Right shifts by the same
                    // amount, so the width is preserved, and the size is ceil(right - left) plus
                    // padding.
                    int padding = snap != 0 ? 2 : 0;
                    float snappedLeft = snap != 0 ? (float) Math.floor(left) : Math.round(left);
                    float snappedTop = snap != 0 ? (float) Math.floor(top) : Math.round(top);
                    Rect2 snapped = Rect2.copyOf(rect, snappedLeft, snappedTop, rect.right - left + snappedLeft, rect.bottom - top + snappedTop, 16);
                    float snappedBottom = snapped.bottom;
                    float snappedRight = snapped.right;
                    float islandTop = snapped.top;
                    float islandLeft = snapped.left;
                    int width = (int) (float) Math.ceil(snappedRight - islandLeft) + padding;
                    int height = (int) (float) Math.ceil(snappedBottom - islandTop) + padding;
                    float inverseDensity;
                    // The page transform is followed by a scale of 1/density.
                    AffineMatrix transform = geometry.matrix.times(new AffineMatrix(inverseDensity = 1.0F / density, 0.0F, 0.0F, inverseDensity, 0.0F, 0.0F, 240));
                    Matrix animation = island.matrix;
                    ShadowView shadowView = island.shadowView;
                    float matrixB = transform.b;
                    float matrixA = transform.a;
                    island.offscreen = false;
                    island.setTranslationX(islandLeft);
                    island.setTranslationY(islandTop);
                    ViewGroup.LayoutParams layoutParams = island.getLayoutParams();
                    if (layoutParams.width != width || layoutParams.height != height) {
                        layoutParams.width = width;
                        layoutParams.height = height;
                        // A laid-out island with no pending layout is resized in place through
                        // setRight and setBottom, which avoids a layout pass. Otherwise the new
                        // params are applied through setLayoutParams.
                        if (island.isLaidOut() && !island.isLayoutRequested()) {
                            island.setRight(island.getLeft() + width);
                            island.setBottom(island.getTop() + height);
                        } else {
                            island.setLayoutParams(layoutParams);
                        }
                    }
                    if (!ObjectUtil.equal(island.lastMatrix, transform)) {
                        island.lastMatrix = transform;
                        // API 29 and later apply the full matrix with setAnimationMatrix.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            animation.setValues(island.matrixValues(transform));
                            shadowView.setAnimationMatrix(animation);
                            island.animationMatrix = transform;
                        } else {
                            // Without animation matrices, decompose into scale, rotation and translation.
                            double a = matrixA;
                            // Scale x is the length of the first column and scale y is the
                            // determinant divided by it. For a=0, b=2, c=-3, d=0, this gives scale
                            // 2 and 3 and a rotation of 90 degrees. Pivot 0 makes the transforms
                            // act from the top-left corner.
                            double b = matrixB;
                            float scaleX = (float) Math.hypot(a, b);
                            float scaleY;
                            if (scaleX == 0.0F) {
                                scaleY = 0.0F;
                            } else {
                                scaleY = (matrixA * transform.d - matrixB * transform.c) / scaleX;
                            }
                            float rotation = (float) Math.atan2(b, a);
                            shadowView.setPivotX(0.0F);
                            shadowView.setPivotY(0.0F);
                            shadowView.setScaleX(scaleX);
                            shadowView.setScaleY(scaleY);
                            double radians = rotation;
                            shadowView.setRotation((float) Math.toDegrees(radians));
                            shadowView.setTranslationX(transform.e);
                            shadowView.setTranslationY(transform.f);
                            // animationMatrix records the matrix actually applied by scale,
                            // rotation and translation, which can differ from the requested one
                            // when it contains shear.
                            float rebuiltA = (float) Math.cos(radians) * scaleX;
                            float rebuiltB = (float) Math.sin(radians) * scaleX;
                            float rebuiltC = -(float) Math.sin(radians) * scaleY;
                            float rebuiltD = (float) Math.cos(radians) * scaleY;
                            float translateX = transform.e;
                            float translateY = transform.f;
                            island.animationMatrix = new AffineMatrix(rebuiltA, rebuiltB, rebuiltC, rebuiltD, translateX, translateY, 192);
                        }
                    }
                    EmptyList emptyList = EmptyList.INSTANCE;
                    Iterable clipRules = (List) state.clipRules.get(key);
                    if (clipRules == null) {
                        clipRules = emptyList;
                    }
                    ArrayList clipSegments = new ArrayList<>();
                    // Clip rules whose elements are under half opacity are dropped. The rest are
                    // shifted into island-local coordinates by the island's top-left corner.
                    for (KeyRule rule : (Iterable<KeyRule>) clipRules) {
                        Segment segment;
                        if (hitTestContext.opacity(rule.elementKeys) < 0.5) {
                            segment = null;
                        } else {
                            segment = hitTestContext.geometry(rule).offsetBy(islandLeft, islandTop);
                        }
                        if (segment != null) {
                            clipSegments.add(segment);
                        }
                    }
                    Iterable tintRules = (List) state.tintRules.get(key);
                    if (tintRules == null) {
                        tintRules = emptyList;
                    }
                    ArrayList tints = new ArrayList<>();
                    for (KeyRule rule : (Iterable<KeyRule>) tintRules) {
                        TextStyle color = rule.color;
                        TextMarker tint;
                        if (color != null) {
                            Geometry ruleGeometry = hitTestContext.geometry(rule);
                            Rect2 ruleRect = ruleGeometry.rect;
                            // A tint needs a color and a rule rectangle that overlaps the island.
                            // Alpha is color alpha times element opacity, scaled to 0-255 and
                            // clamped: 0.5 × 0.8 × 255 rounds to 102.
                            if (islandLeft < ruleRect.right && ruleRect.left < snappedRight && islandTop < ruleRect.bottom && ruleRect.top < snappedBottom) {
                                Segment segment = ruleGeometry.offsetBy(islandLeft, islandTop);
                                double opacity = hitTestContext.opacity(rule.elementKeys);
                                int argb = Color.argb(ColorUtil.clamp(MathRound.round(color.alpha * opacity * 255.0), 0, 255), color.red, color.green, color.blue);
                                tint = new TextMarker(segment, argb, rule.paths);
                            } else {
                                tint = null;
                            }
                        } else {
                            tint = null;
                        }
                        if (tint != null) {
                            tints.add(tint);
                        }
                    }
                    Iterable shadowRules = (List) state.shadowRules.get(key);
                    if (shadowRules == null) {
                        shadowRules = emptyList;
                    }
                    ArrayList shadows = new ArrayList<>();
                    for (KeyRule rule : (Iterable<KeyRule>) shadowRules) {
                        Float blurRadius = rule.blurRadius;
                        Marker marker;
                        // A shadow needs a blur radius, element opacity of at least 0.5, and
                        // overlap with the island. Its radius is multiplied by the context scale.
                        if (blurRadius != null) {
                            float radius = blurRadius;
                            Geometry ruleGeometry = hitTestContext.geometry(rule);
                            if (!(hitTestContext.opacity(rule.elementKeys) < 0.5)) {
                                Rect2 ruleRect = ruleGeometry.rect;
                                if (islandLeft < ruleRect.right && ruleRect.left < snappedRight && islandTop < ruleRect.bottom && ruleRect.top < snappedBottom) {
                                    Segment segment = ruleGeometry.offsetBy(islandLeft, islandTop);
                                    marker = new Marker(segment, radius * hitTestContext.scale);
                                } else {
                                    marker = null;
                                }
                            } else {
                                marker = null;
                            }
                        } else {
                            marker = null;
                        }
                        if (marker != null) {
                            shadows.add(marker);
                        }
                    }
                    // Container clip rects from the item's dependencies, followed by the item's
                    // own rule shapes, all in island-local coordinates, make up the mask list.
                    ArrayList clipRectSegments = new ArrayList<>(CollectionUtil.sizeOf(clips));
                    int clipCount = clips.size();
                    for (int index = 0; index < clipCount; index++) {
                        Rect2 clip = (Rect2) clips.get(index);
                        clip.getClass();
                        float clipLeft = clip.left - islandLeft;
                        float clipTop = clip.top - islandTop;
                        float clipRight = clip.right - islandLeft;
                        float clipBottom = clip.bottom - islandTop;
                        clipRectSegments.add(new Segment(clipLeft, clipTop, clipRight, clipBottom, clip.corners));
                    }
                    Iterable ownRules = item.preconditionsAlt;
                    ArrayList ownSegments = new ArrayList<>(CollectionUtil.sizeOf(ownRules));
                    for (KeyRule rule : (Iterable<KeyRule>) ownRules) {
                        ownSegments.add(hitTestContext.geometry(rule).offsetBy(islandLeft, islandTop));
                    }
                    ArrayList masks = ListUtil.concat(clipRectSegments, ownSegments);
                    Rect2 viewport = hitTestContext.viewport();
                    float viewportRight = viewport.right - islandLeft;
                    float viewportBottomOffset = viewport.bottom - islandTop;
                    Transform noCorners = Transform.NONE;
                    // The last segment is the viewport in island-local coordinates, from (-left,
                    // -top) to (viewport right - left, viewport bottom - top), with no corners.
                    island.update(clipSegments, tints, masks, new Segment(0.0F - islandLeft, 0.0F - islandTop, viewportRight, viewportBottomOffset, noCorners, emptyList), shadows);
                }
            }
        }
        // Visibility uses the same intersection test with half the viewport bottom as the margin.
        // A hidden island, or one whose item is missing or lacks bounds, counts as not visible.
        // The listener is called only when the state differs from visibleKeys.
        if (listener != null) {
            float threshold = hitTestContext.viewport().bottom * 0.5F;
            for (String key : (Iterable<String>) iterable) {
                PageViewBase base = (PageViewBase) islands.get(key);
                if (base == null) {
                    continue;
                }
                ItemInfo item = (ItemInfo) entries.get(key);
                boolean isVisible;
                if (!((PageView) base).hidden && item != null) {
                    BoundsRect bounds = item.bounds();
                    if (bounds == null ? false : Overlap.intersects(hitTestContext.layout(item, bounds).rect, hitTestContext.clipRects(item.depends), hitTestContext.viewport(), threshold)) {
                        isVisible = true;
                    } else {
                        isVisible = false;
                    }
                } else {
                    isVisible = false;
                }
                if (isVisible != visible.contains(key)) {
                    if (isVisible) {
                        visible.add(key);
                    } else {
                        visible.remove(key);
                    }
                    listener.onVisibilityChanged(key, isVisible);
                }
            }
        }
        // Islands left offscreen by the first pass are detached from touch handling, so they
        // cannot receive hit-tested gestures.
        for (String key : (Iterable<String>) iterable) {
            PageView island = (PageView) islands.get(key);
            if (island != null) {
                if (!island.offscreen) {
                    island = null;
                }
                if (island != null) {
                    touchDispatcher.detach(island);
                }
            }
        }
    }

    /**
     * Partial refresh after scroll containers change. It selects islands whose dependencies or
     * rules reference a changed container, plus islands tied to elements whose keyframes follow
     * one of those containers. It then runs updateIslands on that union at the current time.
     */
    public final void refreshAffected(Set set, WebView webView) {
        Iterable ruleKeys = SetUtil.union(pageState.tintRules.keySet(), pageState.shadowRules.keySet());
        int capacity;
        // Tint and shadow rules are merged per key, so the candidate loop below treats them as one
        // list.
        LinkedHashMap rulesByKey = new LinkedHashMap<>((capacity = HashCapacity.of(CollectionUtil.sizeOf(ruleKeys))) < 16 ? 16 : capacity);
        List emptyList = EmptyList.INSTANCE;
        for (Object keyObject : ruleKeys) {
            String key = (String) keyObject;
            List tintRules = (List) pageState.tintRules.get(key);
            if (tintRules == null) {
                tintRules = emptyList;
            }
            List shadowRules = (List) pageState.shadowRules.get(key);
            if (shadowRules == null) {
                shadowRules = emptyList;
            }
            rulesByKey.put(keyObject, ListUtil.concat(tintRules, shadowRules));
        }
        Map entries = pageEntries;
        Map clipRules = pageState.clipRules;
        ViewCallback callback = new ViewCallback(this, (byte) 3);
        set.getClass();
        entries.getClass();
        clipRules.getClass();
        Set affected;
        // An empty change set affects no key. The candidates are every key that has an item, clip
        // rules, or tint or shadow rules.
        if (set.isEmpty()) {
            affected = EmptySet.INSTANCE;
        } else {
            Iterable candidates = SetUtil.union(SetUtil.union(entries.keySet(), clipRules.keySet()), rulesByKey.keySet());
            HashSet matched = new HashSet<>();
            nextCandidate: for (Object keyObject : candidates) {
                String key = (String) keyObject;
                ItemInfo item = (ItemInfo) entries.get(key);
                List containerKeys;
                if (item != null) {
                    containerKeys = item.depends;
                } else {
                    containerKeys = null;
                }
                if (containerKeys == null) {
                    containerKeys = emptyList;
                }
                found: {
                    // A key matches if its item's dependency containers match, or any of its own,
                    // clip, tint or shadow rules match. The first match adds it.
                    if (RuleMatcher.matchesAny(set, callback, containerKeys)) {
                        break found;
                    }
                    ItemInfo sameItem = (ItemInfo) entries.get(key);
                    List ownRules = null;
                    if (sameItem != null) {
                        ownRules = sameItem.preconditionsAlt;
                    }
                    if (ownRules == null) {
                        ownRules = emptyList;
                    }
                    for (Object rule : ownRules) {
                        if (RuleMatcher.matches(set, callback, (KeyRule) rule)) {
                            break found;
                        }
                    }
                    List itemClipRules = (List) clipRules.get(key);
                    if (itemClipRules == null) {
                        itemClipRules = emptyList;
                    }
                    for (Object rule : itemClipRules) {
                        if (RuleMatcher.matches(set, callback, (KeyRule) rule)) {
                            break found;
                        }
                    }
                    List otherRules = (List) rulesByKey.get(key);
                    if (otherRules == null) {
                        otherRules = emptyList;
                    }
                    for (Object rule : otherRules) {
                        if (RuleMatcher.matches(set, callback, (KeyRule) rule)) {
                            break found;
                        }
                    }
                    continue nextCandidate;
                }
                matched.add(keyObject);
            }
            affected = matched;
        }
        // Elements whose keyframes follow one of the changed scroll containers.
        Map elements = pageState.elements;
        LinkedHashMap linked = new LinkedHashMap<>();
        nextElement: for (Map.Entry entry : (Set<Map.Entry>) elements.entrySet()) {
            ElementInfo element = (ElementInfo) entry.getValue();
            Iterable changed = set;
            // An empty change set adds nothing here either. Each element is added at most once, at
            // its first keyframe linked to a changed container.
            if (changed instanceof Collection && ((Collection) changed).isEmpty()) {
                continue;
            }
            for (String containerKey : (Iterable<String>) changed) {
                ArrayList keyframes = element.keyframes;
                if (keyframes.isEmpty()) {
                    continue;
                }
                int size = keyframes.size();
                for (int index = 0; index < size; index++) {
                    ScrollLink link = ((Keyframe) keyframes.get(index)).scrollLink;
                    if (link != null && ObjectUtil.equal(link.containerKey, containerKey)) {
                        linked.put(entry.getKey(), entry.getValue());
                        continue nextElement;
                    }
                }
            }
        }
        Set linkedKeys = linked.keySet();
        List islandsToUpdate = emptyList;
        if (!linkedKeys.isEmpty()) {
            ArrayList active = new ArrayList<>();
            islandsToUpdate = active;
            for (Object keyObject : islandViews.keySet()) {
                String key = (String) keyObject;
                key.getClass();
                if (isKeyActive(key, linkedKeys)) {
                    active.add(keyObject);
                }
            }
        }
        updateIslands(SetUtil.union(affected, islandsToUpdate), buildViewport(webView, frameClock.nowMillis()));
    }

    /**
     * Returns the key of the innermost scrollable container under the point at the current time,
     * or null when there is no web view or no hit.
     */
    public final String hitTestKey(float x, float y) {
        WebView view = getWebView();
        if (view != null) {
            HitTestContext viewport = buildViewport(view, frameClock.nowMillis());
            ScrollState scroll = scrollState;
            Iterable containers = ((Map) scroll.containers).values();
            ArrayList hits = new ArrayList<>();
            for (Object containerObject : containers) {
                ScrollContainer container = (ScrollContainer) containerObject;
                // Only containers that can scroll by more than half a unit on some axis are
                // considered.
                if (!(container.scrollRangeX() > 0.5F) && !(container.scrollRangeY() > 0.5F)) {
                    continue;
                }
                FloatPair offset = viewport.scrollOffset(container);
                float offsetX = ((Number) offset.first).floatValue();
                float offsetY = ((Number) offset.second).floatValue();
                BoundsRect bounds = container.bounds;
                // Bounds are shifted by the container's current scroll offset, then transformed
                // and clipped through its clip chain before the point test.
                BoundsRect shifted = BoundsRect.translate(bounds, bounds.x + offsetX, bounds.y + offsetY);
                List clipChain = container.clipChain;
                HitMode hitMode = container.hitMode;
                if (viewport.clipShape(viewport.transformBounds(shifted, container.elementKeys, container.transformRef), clipChain, hitMode).contains(x, y)) {
                    hits.add(containerObject);
                }
            }
            // The hit with the longest clip chain is the innermost container.
            Iterator iterator = hits.iterator();
            Object deepest;
            if (!iterator.hasNext()) {
                deepest = null;
            } else {
                deepest = iterator.next();
                if (iterator.hasNext()) {
                    int depth = ((ScrollContainer) deepest).clipChain.size();
                    do {
                        Object next = iterator.next();
                        int nextDepth = ((ScrollContainer) next).clipChain.size();
                        // A strict comparison means that among hits with equal clip chain depth,
                        // the first in container map order wins.
                        if (depth < nextDepth) {
                            deepest = next;
                            depth = nextDepth;
                        }
                    } while (iterator.hasNext());
                }
            }
            ScrollContainer best = (ScrollContainer) deepest;
            if (best != null) {
                return best.key;
            }
        }
        return null;
    }

    /**
     * Resolves each offset through the scroll controller, applies them to the scroll state, and
     * refreshes only the islands affected by containers that actually changed. Without a web view,
     * nothing is applied.
     */
    public final void applyScrollList(List offsets) {
        WebView view = getWebView();
        if (view != null) {
            ArrayList resolved = new ArrayList<>(CollectionUtil.sizeOf(offsets));
            for (ScrollOffset offset : (List<ScrollOffset>) offsets) {
                resolved.add(scrollController.resolve(offset));
            }
            Set changed = scrollState.apply(resolved);
            if (!changed.isEmpty()) {
                refreshAffected(changed, view);
            }
        }
    }

    /**
     * True when there is no snapshot yet, or the web view size, clamped scroll position, or zoom
     * (beyond 0.0001) differs from the last full refresh.
     */
    public final boolean needsRefresh(WebView webView) {
        ViewportSnapshot snapshot = viewportSnapshot;
        return snapshot == null || webView.getWidth() != snapshot.width || webView.getHeight() != snapshot.height
                || !getScrollPosition(webView).equals(new FloatPair(snapshot.scrollX, snapshot.scrollY))
                || Math.abs(zoomOf(webView) - snapshot.scale) > 0.0001F;
    }
}
