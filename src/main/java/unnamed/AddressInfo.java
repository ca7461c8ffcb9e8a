/* A postal address's type and lines, as held by a BarcodeInfo (the other source shape). */
package unnamed;

public final class AddressInfo {
    public final int type;
    public final String[] addressLines;

    public AddressInfo(int type, String[] addressLines) {
        this.type = type;
        this.addressLines = addressLines;
    }
}
