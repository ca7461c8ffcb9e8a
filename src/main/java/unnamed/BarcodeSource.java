/*
 * A decoded barcode as its readers see it: raw and display values and each structured part, null
 * when absent.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

public interface BarcodeSource {
    Rect getBoundingBox();

    Point[] getCornerPoints();

    String getRawValue();

    byte[] getRawBytes();

    String getDisplayValue();

    int getFormat();

    int getValueType();

    Email getEmail();

    Phone getPhone();

    TextValuePair getSms();

    WiFi getWifi();

    TextValuePair getUrl();

    GeoPoint getGeoPoint();

    StructuredValue getCalendarEvent();

    StructuredValue getContactInfo();

    DriverLicense getDriverLicense();
}
