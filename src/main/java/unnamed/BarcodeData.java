/* A decoded barcode in the kind 12 shape, without corner points; any part may be null. */
package unnamed;

/**
 * A plain holder whose only behaviour is storing what its constructor receives; nothing is
 * derived, validated or defaulted.
 */
public final class BarcodeData {
    public final String rawValue;
    public final String displayValue;
    /**
     * format and valueType stay raw ints with no range check, so an unknown code passes through
     * unchanged.
     */
    public final int format;
    public final int valueType;
    /**
     * The array reference is kept, not copied, so later writes by the caller show through this
     * field despite final.
     */
    public final byte[] rawBytes;
    public final PhoneData phone;
    public final EmailData email;
    public final UrlBookmarkData url;
    public final WifiData wifi;
    public final SmsData sms;
    public final GeoPointData geoPoint;
    public final CalendarEventData calendarEvent;
    public final ContactInfoData contactInfo;
    public final DriverLicenseData driverLicense;

    /**
     * Each argument lands in the field of the same name; swapping two String arguments of the same
     * kind would compile silently.
     */
    public BarcodeData(String rawValue, String displayValue, int format, int valueType,
            byte[] rawBytes, PhoneData phone, EmailData email, UrlBookmarkData url, WifiData wifi,
            SmsData sms, GeoPointData geoPoint, CalendarEventData calendarEvent,
            ContactInfoData contactInfo, DriverLicenseData driverLicense) {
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
    }
}
