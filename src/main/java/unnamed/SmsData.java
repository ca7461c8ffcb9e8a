/* An SMS message and its recipient number, as held by a BarcodeData (the kind 12 source shape). */
package unnamed;

public final class SmsData {
    public final String message;
    public final String phoneNumber;

    public SmsData(String message, String phoneNumber) {
        this.message = message;
        this.phoneNumber = phoneNumber;
    }
}
