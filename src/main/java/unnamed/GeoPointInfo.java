/* A latitude and longitude, as held by a BarcodeInfo (the other source shape). */
package unnamed;

public final class GeoPointInfo {
    public final double lat;
    public final double lng;

    public GeoPointInfo(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
