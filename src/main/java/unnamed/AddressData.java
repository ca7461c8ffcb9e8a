/* A postal address's type and lines, as held by a BarcodeData (the kind 12 source shape). */
package unnamed;

public final class AddressData {
    public final int type;
    public final String[] addressLines;

    public AddressData(int type, String[] addressLines) {
        this.type = type;
        this.addressLines = addressLines;
    }
}
