/* A phone number and its type, as held by a BarcodeInfo (the other source shape). */
package unnamed;

public final class PhoneInfo {
    public final int type;
    public final String number;

    public PhoneInfo(int type, String number) {
        this.type = type;
        this.number = number;
    }
}
