/* Keeps the page source, clamps scroll offsets to their containers and remembers them per page source in the environment. */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public final class ScrollController {
    public final FrameClock frameClock;
    public final Environment pageSources;
    public final FunctionReference pageTime;
    public final PageCallback containers;
    public PageSourceKind source = PageSource.NONE;
    /** Loads the current source into the web view, if it carries content, and refreshes the overlay. */
    public final NoArgFunction loader;

    public ScrollController(Context context, FrameClock frameClock, Environment environment, FunctionReference pageTime,
            PageCallback containers, ViewCallback webViewLookup, ViewCallback refresh) {
        this.frameClock = frameClock;
        this.pageSources = environment;
        this.pageTime = pageTime;
        this.containers = containers;
        this.loader = () -> {
            WebView webView = (WebView) webViewLookup.invoke();
            if (webView != null && source instanceof PageSourceUrl) {
                webView.loadUrl(((PageSourceUrl) source).value.text);
            } else if (webView != null && source instanceof PageSourceHtml) {
                webView.loadDataWithBaseURL(null, ((PageSourceHtml) source).value.text, "text/html", "utf-8", null);
            }
            return refresh.invoke();
        };
    }

    /** Clamps the offset into its container's scroll range; while the page runs, remembers it for the source. */
    public ScrollOffset resolve(ScrollOffset offset) {
        ScrollContainer c = (ScrollContainer) containers.invoke(offset.key);
        if (c == null) {
            return offset;
        }
        float x = Math.max(0.0F, Math.min(offset.x, c.scrollRangeX()));
        float y = Math.max(0.0F, Math.min(offset.y, c.scrollRangeY()));
        String sourceKey = source.key();
        if (sourceKey != null && pageTime.invoke(frameClock.nowMillis()) != null) {
            pageSources.remember(sourceKey, ScrollContainer.copyOf(c, null, x, y, 4047));
        }
        return x == offset.x && y == offset.y ? offset : new ScrollOffset(offset.key, x, y);
    }
}
