/*
 * An email's type, address, subject and body, as held by a BarcodeData (the kind 12 source shape).
 */
package unnamed;

public final class EmailData {
    public final int type;
    public final String address;
    public final String subject;
    public final String body;

    public EmailData(int type, String address, String subject, String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }
}
