/*
 * Checks ContactJsonBuilder by feeding it rows of a MatrixCursor laid out like contact data rows
 * and comparing the JSON text it builds. The rows use a mimetype column plus is_primary and data
 * columns. One test uses a row of each kind, one a birthday with a year, and one a contact with no
 * rows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.MatrixCursor;
import android.provider.ContactsContract.CommonDataKinds.*;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactJsonBuilderTest {
    /**
     * The column names follow the contact data columns; each row sets only the columns it names
     * and leaves the rest null.
     */
    final MatrixCursor cursor = new MatrixCursor(new String[] {"mimetype", "is_primary", "data1", "data2", "data3",
            "data4", "data5", "data6", "data7", "data8", "data9", "data10", "data15"});

    /** A row of the MIME type with column/value pairs; other columns stay null. */
    void row(String mime, Object... pairs) {
        MatrixCursor.RowBuilder row = cursor.newRow().add("mimetype", mime);
        // The pairs alternate column name and value, so an odd count fails on pairs[i + 1].
        for (int i = 0; i < pairs.length; i += 2) row.add((String) pairs[i], pairs[i + 1]);
    }

    String build(String id) {
        ContactJsonBuilder builder = new ContactJsonBuilder(id);
        while (cursor.moveToNext()) builder.parseRow(cursor);
        return builder.toJson().toString();
    }

    @Test
    public void buildsJsonFromEveryRowKind() {
        // The mobile phone marked primary has isPrimary true; the custom-typed phone takes its
        // label from data3.
        row(Phone.CONTENT_ITEM_TYPE, "data1", "555-1", "data2", Phone.TYPE_MOBILE, "is_primary", 1);
        row(Phone.CONTENT_ITEM_TYPE, "data1", "555-2", "data2", Phone.TYPE_CUSTOM, "data3", "Boat");
        row(Email.CONTENT_ITEM_TYPE, "data1", "ann@example.com", "data2", Email.TYPE_WORK);
        row(StructuredPostal.CONTENT_ITEM_TYPE, "data1", "1 Main St, Town", "data2", StructuredPostal.TYPE_HOME,
                "data4", "1 Main St", "data7", "Town", "data10", "NL");
        row(StructuredName.CONTENT_ITEM_TYPE, "data1", "Ann Lee", "data2", "Ann", "data3", "Lee");
        row(Organization.CONTENT_ITEM_TYPE, "data1", "Acme", "data4", "CTO");
        row(Note.CONTENT_ITEM_TYPE, "data1", "hi");
        // The date --03-15 has no year, so the birthday holds only month and day; the anniversary
        // row leaves no trace in the expected output.
        row(Event.CONTENT_ITEM_TYPE, "data1", "--03-15", "data2", Event.TYPE_BIRTHDAY);
        row(Event.CONTENT_ITEM_TYPE, "data1", "2001-01-01", "data2", Event.TYPE_ANNIVERSARY);
        row(Website.CONTENT_ITEM_TYPE, "data1", "example.com/ann");
        row(Photo.CONTENT_ITEM_TYPE, "data15", new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0});
        // Fields a row did not set are written as null within their object, and slashes appear
        // escaped as \/ in the expected text.
        assertEquals("{\"contactId\":\"7\","
                + "\"name\":{\"display\":\"Ann Lee\",\"given\":\"Ann\",\"middle\":null,\"family\":\"Lee\",\"prefix\":null,\"suffix\":null},"
                + "\"organization\":{\"company\":\"Acme\",\"jobTitle\":\"CTO\",\"department\":null},"
                + "\"birthday\":{\"month\":3,\"day\":15},\"note\":\"hi\","
                + "\"phones\":[{\"type\":\"mobile\",\"label\":null,\"isPrimary\":true,\"number\":\"555-1\"},"
                + "{\"type\":\"custom\",\"label\":\"Boat\",\"isPrimary\":false,\"number\":\"555-2\"}],"
                + "\"emails\":[{\"type\":\"work\",\"label\":null,\"isPrimary\":false,\"address\":\"ann@example.com\"}],"
                + "\"urls\":[\"example.com\\/ann\"],"
                + "\"postalAddresses\":[{\"type\":\"home\",\"label\":null,\"isPrimary\":false,\"formatted\":\"1 Main St, Town\","
                + "\"street\":\"1 Main St\",\"neighborhood\":null,\"city\":\"Town\",\"region\":null,\"postcode\":null,\"country\":\"NL\"}],"
                + "\"image\":{\"base64String\":\"data:image\\/jpeg;base64,\\/9j\\/4A==\"}}", build("7"));
    }

    @Test
    public void fullBirthdayGivesYearMonthAndDay() {
        row(Event.CONTENT_ITEM_TYPE, "data1", "1990-04-20", "data2", Event.TYPE_BIRTHDAY);
        // A full date yields year, month and day as numbers, so 04 becomes 4.
        assertEquals("{\"contactId\":\"8\",\"birthday\":{\"year\":1990,\"month\":4,\"day\":20}}", build("8"));
    }

    @Test
    public void contactWithoutRowsGivesOnlyItsId() {
        // With no rows only contactId is written; the sections with no data are left out entirely,
        // not written as null or empty.
        assertEquals("{\"contactId\":\"9\"}", build("9"));
    }
}
