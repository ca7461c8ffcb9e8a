/* The web view the overlay follows, its own background, the host scale, the page time source and the visibility listener. */
package unnamed;

import android.graphics.drawable.Drawable;
import android.webkit.WebView;

public final class WebViewHolder {
    public final WebView webView;
    public final Drawable background;
    public final float scale;
    public final ScrollModel timeSource;
    public final ScrollListener scrollListener;

    public WebViewHolder(WebView webView, Drawable background, float scale, ScrollModel timeSource, ScrollListener scrollListener) {
        this.webView = webView;
        this.background = background;
        this.scale = scale;
        this.timeSource = timeSource;
        this.scrollListener = scrollListener;
    }
}
