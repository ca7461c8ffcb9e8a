/* A barcode's phone number and its type. */
package unnamed;

public final class Phone {
    public final int type;
    public final String number;

    public Phone(int type, String number) {
        this.type = type;
        this.number = number;
    }
}
