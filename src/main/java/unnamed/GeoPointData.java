/* A latitude and longitude, as held by a BarcodeData (the kind 12 source shape). */
package unnamed;

public final class GeoPointData {
    public final double lat;
    public final double lng;

    public GeoPointData(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
