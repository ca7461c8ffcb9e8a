/* Refreshes the overlay once the web view has drawn the page state it was posted after. */
package unnamed;

import android.webkit.WebView;

public final class PostVisualStateCallback extends WebView.VisualStateCallback {
    public final ScrollOverlayView view;
    public final WebView webView;

    public PostVisualStateCallback(ScrollOverlayView view, WebView webView) {
        this.view = view;
        this.webView = webView;
    }

    @Override
    public void onComplete(long requestId) {
        ScrollOverlayView.refreshViewport(view, webView);
    }
}
