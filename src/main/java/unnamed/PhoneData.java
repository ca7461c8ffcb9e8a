/* A phone number and its type, as held by a BarcodeData (the kind 12 source shape). */
package unnamed;

public final class PhoneData {
    public final int type;
    public final String number;

    public PhoneData(int type, String number) {
        this.type = type;
        this.number = number;
    }
}
