/* A page's layout as the page reports it: items, island order, rules, elements, scroll containers and sequence numbers. */
package unnamed;

import java.util.List;
import java.util.Map;

public final class PageState {
    /** Holds nothing; its layoutSeq is below any real one, so the first state is applied. */
    public static final PageState EMPTY = new PageState(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE,
            EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyMap.INSTANCE, EmptyList.INSTANCE, -1L, -1L, null, null, EmptyMap.INSTANCE);
    public final List<ItemInfo> items;
    /** Island keys in page order. */
    public final List<String> keys;
    public final Map defaults;
    /** Rules keyed by island key: clip shapes cut out, tints painted over, shadows painted under. */
    public final Map clipRules;
    public final Map tintRules;
    public final Map shadowRules;
    public final Map elements;
    public final List containers;
    public final long layoutSeq;
    public final long scrollSeq;
    public final ScrollDelta scrollDelta;
    public final String pageColor;
    /** Rules keyed by island key whose regions, once weighty enough, cover the island against touches. */
    public final Map<String, List<KeyRule>> keyRules;

    public PageState(List items, List keys, Map defaults, Map clipRules, Map tintRules, Map shadowRules, Map elements,
            List containers, long layoutSeq, long scrollSeq, ScrollDelta scrollDelta, String pageColor, Map keyRules) {
        this.items = items;
        this.keys = keys;
        this.defaults = defaults;
        this.clipRules = clipRules;
        this.tintRules = tintRules;
        this.shadowRules = shadowRules;
        this.elements = elements;
        this.containers = containers;
        this.layoutSeq = layoutSeq;
        this.scrollSeq = scrollSeq;
        this.scrollDelta = scrollDelta;
        this.pageColor = pageColor;
        this.keyRules = keyRules;
    }

    /** Copies the state; bit i of mask set keeps field i, so only the first six fields can be replaced. */
    public static PageState copyOf(PageState s, List items, List keys, Map defaults, Map clipRules, Map tintRules,
            Map shadowRules, int mask) {
        return new PageState((mask & 1) != 0 ? s.items : items, (mask & 2) != 0 ? s.keys : keys,
                (mask & 4) != 0 ? s.defaults : defaults, (mask & 8) != 0 ? s.clipRules : clipRules,
                (mask & 16) != 0 ? s.tintRules : tintRules, (mask & 32) != 0 ? s.shadowRules : shadowRules, s.elements,
                s.containers, s.layoutSeq, s.scrollSeq, s.scrollDelta, s.pageColor, s.keyRules);
    }
}
