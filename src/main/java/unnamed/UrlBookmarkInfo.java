/* A bookmark's title and url, as held by a BarcodeInfo (the other source shape). */
package unnamed;

public final class UrlBookmarkInfo {
    public final String title;
    public final String url;

    public UrlBookmarkInfo(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
