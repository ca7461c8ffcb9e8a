/* Lookups into the overlay for its collaborators; kind 1 finds a scroll container by key. */
package unnamed;

public final class PageCallback {
    public final ScrollOverlayView view;
    public final byte kind;

    public PageCallback(ScrollOverlayView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    public Object invoke(Object key) {
        switch (kind) {
            case 1:
                return view.scrollState.container((String) key);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
