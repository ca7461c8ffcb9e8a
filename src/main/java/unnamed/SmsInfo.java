/* An SMS message and its recipient number, as held by a BarcodeInfo (the other source shape). */
package unnamed;

public final class SmsInfo {
    public final String message;
    public final String phoneNumber;

    public SmsInfo(String message, String phoneNumber) {
        this.message = message;
        this.phoneNumber = phoneNumber;
    }
}
