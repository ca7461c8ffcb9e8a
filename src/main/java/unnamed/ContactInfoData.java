/*
 * A contact card, as held by a BarcodeData (the kind 12 source shape); its arrays may hold null
 * entries.
 */
package unnamed;

public final class ContactInfoData {
    public final PersonNameData name;
    public final String organization;
    public final String title;
    public final PhoneData[] phones;
    public final EmailData[] emails;
    public final String[] urls;
    public final AddressData[] addresses;

    public ContactInfoData(PersonNameData name, String organization, String title,
            PhoneData[] phones, EmailData[] emails, String[] urls, AddressData[] addresses) {
        this.name = name;
        this.organization = organization;
        this.title = title;
        this.phones = phones;
        this.emails = emails;
        this.urls = urls;
        this.addresses = addresses;
    }
}
