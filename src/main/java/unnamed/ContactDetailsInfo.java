/*
 * A contact card, as held by a BarcodeInfo (the other source shape); its arrays may hold null
 * entries.
 */
package unnamed;

public final class ContactDetailsInfo {
    public final PersonNameInfo name;
    public final String organization;
    public final String title;
    public final PhoneInfo[] phones;
    public final EmailInfo[] emails;
    public final String[] urls;
    public final AddressInfo[] addresses;

    public ContactDetailsInfo(PersonNameInfo name, String organization, String title,
            PhoneInfo[] phones, EmailInfo[] emails, String[] urls, AddressInfo[] addresses) {
        this.name = name;
        this.organization = organization;
        this.title = title;
        this.phones = phones;
        this.emails = emails;
        this.urls = urls;
        this.addresses = addresses;
    }
}
