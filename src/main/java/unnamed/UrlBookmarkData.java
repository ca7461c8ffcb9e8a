/* A bookmark's title and url, as held by a BarcodeData (the kind 12 source shape). */
package unnamed;

public final class UrlBookmarkData {
    public final String title;
    public final String url;

    public UrlBookmarkData(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
