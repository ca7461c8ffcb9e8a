/* A decoded barcode in the shape that also carries its corner points; any part may be null. */
package unnamed;

import android.graphics.Point;

/**
 * Matches BarcodeData field for field, each part in its own Info type, plus cornerPoints; nothing
 * here converts one shape into the other.
 */
public final class BarcodeInfo {
    public final String rawValue;
    public final String displayValue;
    public final int format;
    public final int valueType;
    /**
     * Kept by reference like every array here; the final modifier freezes the field, not the bytes
     * inside it.
     */
    public final byte[] rawBytes;
    public final PhoneInfo phone;
    public final EmailInfo email;
    public final UrlBookmarkInfo url;
    public final WifiNetworkInfo wifi;
    public final SmsInfo sms;
    public final GeoPointInfo geoPoint;
    public final CalendarEventInfo calendarEvent;
    public final ContactDetailsInfo contactInfo;
    public final DriverLicenseInfo driverLicense;
    /**
     * Its length is not checked, so readers must not assume a fixed number of corners.
     */
    public final Point[] cornerPoints;

    /**
     * cornerPoints comes last, after driverLicense; the parameters before it follow the same order
     * as BarcodeData's constructor.
     */
    public BarcodeInfo(String rawValue, String displayValue, int format, int valueType,
            byte[] rawBytes, PhoneInfo phone, EmailInfo email, UrlBookmarkInfo url,
            WifiNetworkInfo wifi, SmsInfo sms, GeoPointInfo geoPoint,
            CalendarEventInfo calendarEvent, ContactDetailsInfo contactInfo,
            DriverLicenseInfo driverLicense, Point[] cornerPoints) {
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.format = format;
        this.valueType = valueType;
        this.rawBytes = rawBytes;
        this.phone = phone;
        this.email = email;
        this.url = url;
        this.wifi = wifi;
        this.sms = sms;
        this.geoPoint = geoPoint;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
        this.cornerPoints = cornerPoints;
    }
}
