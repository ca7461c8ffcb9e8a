/*
 * Gathers the data rows of one contact into JSON builders and then builds a single object from
 * them. parseRow is called once for each cursor row. It branches on the row's MIME type and either
 * appends an entry to a list (phones, emails, postal addresses, urls) or writes keys into a single
 * object (name, organization, birthday, image) or the note. Because of this, a later row of a
 * single-valued kind overwrites keys set by an earlier one. toJson is called after all rows and
 * includes only the parts that received something.
 */
package unnamed;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.net.URLConnection;

public final class ContactJsonBuilder {
    public final String contactId;
    public final JsonObjectBuilder name = new JsonObjectBuilder();
    public final JsonObjectBuilder organization = new JsonObjectBuilder();
    public final JsonObjectBuilder birthday = new JsonObjectBuilder();
    /**
     * Stays null until a note row is seen; toJson checks it for null rather than for length.
     */
    public String note;
    public final JsonArrayBuilder phones = new JsonArrayBuilder();
    public final JsonArrayBuilder emails = new JsonArrayBuilder();
    public final JsonArrayBuilder urls = new JsonArrayBuilder();
    public final JsonArrayBuilder postalAddresses = new JsonArrayBuilder();
    public final JsonObjectBuilder image = new JsonObjectBuilder();

    public ContactJsonBuilder(String contactId) {
        this.contactId = contactId;
    }

    /**
     * Returns null when the IS_PRIMARY column is absent; otherwise true only for the value 1.
     */
    public static Boolean readIsPrimary(Cursor cursor) {
        int idx = cursor.getColumnIndex(ContactsContract.Data.IS_PRIMARY);
        return idx >= 0 ? cursor.getInt(idx) == 1 : null;
    }

    /**
     * DATA2 holds the type code of a phone, email, postal or event row. The result is null when
     * the column is absent.
     */
    public static Integer readType(Cursor cursor) {
        int idx = cursor.getColumnIndex(ContactsContract.Data.DATA2);
        return idx >= 0 ? cursor.getInt(idx) : null;
    }

    /**
     * Shared column reader: getColumnIndex gives a negative index for an unknown column, which
     * becomes null here instead of a cursor exception.
     */
    public static String readString(Cursor cursor, String column) {
        int idx = cursor.getColumnIndex(column);
        return idx >= 0 ? cursor.getString(idx) : null;
    }

    public final void parseRow(Cursor cursor) {
        String mimeType = readString(cursor, ContactsContract.Data.MIMETYPE);

        // Rows without a MIME type are ignored.
        if (mimeType == null) return;
        switch (mimeType) {
            // Phone
            case ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE: {
                String number = readString(cursor, ContactsContract.CommonDataKinds.Phone.NUMBER);
                Integer nativeType = readType(cursor);
                // A phone row is kept only when both the number and its type code are present.
                if (number != null && nativeType != null) {
                    JsonObjectBuilder phone = new JsonObjectBuilder();
                    // The type code is mapped to a name through ContactTypeLabels, and an unmapped
                    // code becomes custom. The row's own LABEL text is stored next to it, so a
                    // custom phone keeps its user label.
                    Object type = ContactTypeLabels.phone.labels.get(nativeType);
                    phone.putString(
                            "type",
                            (String) (type != null ? type : "custom"));
                    phone.putString(
                            "label",
                            readString(cursor, ContactsContract.CommonDataKinds.Phone.LABEL));
                    // isPrimary may be null when the column is missing.
                    phone.putValue("isPrimary", readIsPrimary(cursor));
                    phone.putString("number", number);
                    phones.put(phone);
                }
                break;
            }
            // Email
            case ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE: {
                String email = readString(cursor, ContactsContract.CommonDataKinds.Email.ADDRESS);
                Integer nativeType = readType(cursor);
                // Same rule as phones: both the address and the type code must be present.
                if (email != null && nativeType != null) {
                    JsonObjectBuilder emailData = new JsonObjectBuilder();
                    Object type = ContactTypeLabels.email.labels.get(nativeType);
                    emailData.putString(
                            "type",
                            (String) (type != null ? type : "custom"));
                    emailData.putString(
                            "label",
                            readString(cursor, ContactsContract.CommonDataKinds.Email.LABEL));
                    emailData.putValue("isPrimary", readIsPrimary(cursor));
                    emailData.putString("address", email);
                    emails.put(emailData);
                }
                break;
            }
            // Address
            case ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE: {
                Integer nativeType = readType(cursor);
                // Postal rows need only a type code. Every address part is copied even when it is
                // null, and the formatted address is stored next to the separate fields.
                if (nativeType != null) {
                    JsonObjectBuilder postal = new JsonObjectBuilder();
                    Object type = ContactTypeLabels.postal.labels.get(nativeType);
                    postal.putString(
                            "type",
                            (String) (type != null ? type : "custom"));
                    postal.putString(
                            "label",
                            readString(cursor, ContactsContract.CommonDataKinds.StructuredPostal.LABEL));
                    postal.putValue("isPrimary", readIsPrimary(cursor));
                    postal.putString(
                            "formatted",
                            readString(cursor, ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS));
                    postal.putString(
                            "street",
                            readString(cursor, ContactsContract.CommonDataKinds.StructuredPostal.STREET));
                    postal.putString(
                            "neighborhood",
                            readString(cursor, ContactsContract.CommonDataKinds.StructuredPostal.NEIGHBORHOOD));
                    postal.putString(
                            "city",
                            readString(cursor, ContactsContract.CommonDataKinds.StructuredPostal.CITY));
                    postal.putString(
                            "region",
                            readString(cursor, ContactsContract.CommonDataKinds.StructuredPostal.REGION));
                    postal.putString(
                            "postcode",
                            readString(cursor, ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE));
                    postal.putString(
                            "country",
                            readString(cursor, ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY));
                    postalAddresses.put(postal);
                }
                break;
            }
            // Organization
            case ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE: {
                // Written without any presence check; each organization row writes all three keys
                // again.
                String company = readString(cursor, ContactsContract.CommonDataKinds.Organization.COMPANY);
                organization.putString("company", company);
                organization.putString(
                        "jobTitle",
                        readString(cursor, ContactsContract.CommonDataKinds.Organization.TITLE));
                organization.putString(
                        "department",
                        readString(cursor, ContactsContract.CommonDataKinds.Organization.DEPARTMENT));
                break;
            }
            // Note
            case ContactsContract.CommonDataKinds.Note.CONTENT_ITEM_TYPE:
                // A later note row replaces an earlier note.
                note = readString(cursor, ContactsContract.CommonDataKinds.Note.NOTE);
                break;
            // Name
            case ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE: {
                // Each name row writes all six name keys into the shared name object again.
                String displayName = readString(cursor, ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME);
                JsonObjectBuilder contactName = name;
                contactName.putString("display", displayName);
                contactName.putString(
                        "given",
                        readString(cursor, ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
                contactName.putString(
                        "middle",
                        readString(cursor, ContactsContract.CommonDataKinds.StructuredName.MIDDLE_NAME));
                contactName.putString(
                        "family",
                        readString(cursor, ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME));
                contactName.putString(
                        "prefix",
                        readString(cursor, ContactsContract.CommonDataKinds.StructuredName.PREFIX));
                contactName.putString(
                        "suffix",
                        readString(cursor, ContactsContract.CommonDataKinds.StructuredName.SUFFIX));
                break;
            }
            // Contact event
            case ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE: {
                Integer eventType = readType(cursor);
                // Only birthdays (type 3) are read
                if (eventType == null || eventType != ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY) {
                    break;
                }
                // START_DATE is split on dashes after any double dash is removed: --03-15 gives
                // month 3 and day 15, and 1990-03-15 gives year 1990, month 3 and day 15. Any
                // other number of parts writes nothing.
                String birthday = readString(cursor, ContactsContract.CommonDataKinds.Event.START_DATE);
                if (birthday != null) {
                    String[] birthdayComponents = birthday.replace("--", "").split("-");
                    if (birthdayComponents.length == 2) {
                        String month = birthdayComponents[0];
                        String day = birthdayComponents[1];
                        // A part that is not a number is stored as a null value instead of failing
                        // the row.
                        Integer monthNum = null;
                        try {
                            monthNum = Integer.parseInt(month);
                        } catch (NumberFormatException ignored) {
                        }
                        this.birthday.putValue("month", monthNum);
                        Integer dayNum = null;
                        try {
                            dayNum = Integer.parseInt(day);
                        } catch (NumberFormatException ignored) {
                        }
                        this.birthday.putValue("day", dayNum);
                    } else if (birthdayComponents.length == 3) {
                        String year = birthdayComponents[0];
                        String month = birthdayComponents[1];
                        String day = birthdayComponents[2];
                        Integer yearNum = null;
                        try {
                            yearNum = Integer.parseInt(year);
                        } catch (NumberFormatException ignored) {
                        }
                        this.birthday.putValue("year", yearNum);
                        Integer monthNum = null;
                        try {
                            monthNum = Integer.parseInt(month);
                        } catch (NumberFormatException ignored) {
                        }
                        this.birthday.putValue("month", monthNum);
                        Integer dayNum = null;
                        try {
                            dayNum = Integer.parseInt(day);
                        } catch (NumberFormatException ignored) {
                        }
                        this.birthday.putValue("day", dayNum);
                    }
                }
                break;
            }
            case ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE: {
                // Appended without a null check.
                String website = readString(cursor, ContactsContract.CommonDataKinds.Website.DATA1);
                urls.put(website);
                break;
            }
            case ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE: {
                String data;
                // The photo blob becomes a data URI. The MIME type is guessed from the first bytes
                // of the data, and if the guess finds nothing or throws, image/png is used.
                // Example: bytes recognised as JPEG give data:image/jpeg;base64, followed by the
                // encoded bytes.
                int colIdx = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Photo.PHOTO);
                if (colIdx >= 0) {
                    byte[] imageBytes = cursor.getBlob(colIdx);
                    if (imageBytes != null) {
                        String lookupMimeType = "image/png";
                        try {
                            BufferedInputStream buffInStream = new BufferedInputStream(new ByteArrayInputStream(imageBytes));
                            String guessed = URLConnection.guessContentTypeFromStream(buffInStream);
                            if (guessed != null) {
                                lookupMimeType = guessed;
                            }
                        } catch (Exception ignored) {
                        }
                        // NO_WRAP keeps the Base64 text on one line, so the data URI contains no
                        // line breaks.
                        data = "data:" + lookupMimeType + ";base64," + Base64.encodeToString(imageBytes, Base64.NO_WRAP);
                    } else {
                        data = null;
                    }
                } else {
                    data = null;
                }
                // With no photo column or a null blob, the image object is left untouched.
                if (data != null) {
                    image.putString("base64String", data);
                }
                break;
            }
            default:
                break;
        }
    }
    
    public final JsonObjectBuilder toJson() {
        // contactId is always written. Other parts are added only when they hold at least one
        // entry, and the note only when it is set, so a contact with no data rows gives just its
        // id.
        JsonObjectBuilder fields = new JsonObjectBuilder();
        fields.putString("contactId", contactId);
        if (name.length() > 0)
            fields.putValue("name", name);
        if (organization.length() > 0)
            fields.putValue("organization", organization);
        if (birthday.length() > 0)
            fields.putValue("birthday", birthday);
        if (note != null)
            fields.putString("note", note);
        if (phones.length() > 0)
            fields.putValue("phones", phones);
        if (emails.length() > 0)
            fields.putValue("emails", emails);
        if (urls.length() > 0)
            fields.putValue("urls", urls);
        if (postalAddresses.length() > 0)
            fields.putValue("postalAddresses", postalAddresses);
        if (image.length() > 0)
            fields.putValue("image", image);
        return fields;
    }
}
