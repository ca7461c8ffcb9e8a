/*
 * Checks that ViewAdapterProxy gives the same barcode values through BarcodeSource whether it
 * wraps a BarcodeData (kind 12) or a BarcodeInfo (kind 0). The two builders fill both shapes with
 * matching values, so a single assertValues serves both. Only the info shape carries corner
 * points, and the bounding box is derived from them. The last test feeds null parts and expects
 * each getter to give null, or empty lists inside a contact.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeValuesTest {
    /**
     * Fourteen distinct driver-license values, one per field, in the order both license
     * constructors take them and assertValues reads them back.
     */
    private static final String[] L = "dt fn mn ln g st ci sa zip no iss exp bd cc".split(" ");
    /**
     * Checked with assertSame, so getRawBytes is expected to return this very array.
     */
    private static final byte[] RAW = {1, 2};
    private static final String[] LINES = {"1 Main St"};

    /**
     * The phone, email and address arrays mix nulls with real entries. With them assertValues can
     * expect the nulls dropped: three phones give two, two emails give one, and two addresses give
     * one.
     */
    private static BarcodeData data() {
        CalendarDateTimeData start = new CalendarDateTimeData(2024, 5, 6, 7, 8, 9, true);
        return new BarcodeData("raw", "shown", 256, 8, RAW, new PhoneData(1, "555"),
                new EmailData(2, "a@b.c", "subj", "body"), new UrlBookmarkData("title", "http://u"),
                new WifiData("net", "pw", 3), new SmsData("hi", "556"), new GeoPointData(1.5, 2.5),
                new CalendarEventData("sum", "desc", "loc", "org", "st", start, null),
                new ContactInfoData(new PersonNameData("F N", "pr", "Dr", "F", "M", "N", "Jr"), "Acme",
                        "Boss", new PhoneData[] {new PhoneData(1, "555"), null, new PhoneData(2, "557")},
                        new EmailData[] {null, new EmailData(2, "a@b.c", "subj", "body")}, new String[] {"w"},
                        new AddressData[] {new AddressData(1, LINES), null}),
                new DriverLicenseData(L[0], L[1], L[2], L[3], L[4], L[5], L[6], L[7], L[8], L[9], L[10],
                        L[11], L[12], L[13]));
    }

    /**
     * The same values as data(), built from the info-shape classes, plus the given corner points.
     */
    private static BarcodeInfo info(Point[] corners) {
        CalendarDateTimeInfo start = new CalendarDateTimeInfo(2024, 5, 6, 7, 8, 9, true);
        return new BarcodeInfo("raw", "shown", 256, 8, RAW, new PhoneInfo(1, "555"),
                new EmailInfo(2, "a@b.c", "subj", "body"), new UrlBookmarkInfo("title", "http://u"),
                new WifiNetworkInfo("net", "pw", 3), new SmsInfo("hi", "556"), new GeoPointInfo(1.5, 2.5),
                new CalendarEventInfo("sum", "desc", "loc", "org", "st", start, null),
                new ContactDetailsInfo(new PersonNameInfo("F N", "pr", "Dr", "F", "M", "N", "Jr"), "Acme",
                        "Boss", new PhoneInfo[] {new PhoneInfo(1, "555"), null, new PhoneInfo(2, "557")},
                        new EmailInfo[] {null, new EmailInfo(2, "a@b.c", "subj", "body")}, new String[] {"w"},
                        new AddressInfo[] {new AddressInfo(1, LINES), null}),
                new DriverLicenseInfo(L[0], L[1], L[2], L[3], L[4], L[5], L[6], L[7], L[8], L[9], L[10],
                        L[11], L[12], L[13]), corners);
    }

    /**
     * Reads every part through the BarcodeSource interface only; joined strings compare several
     * fields in one assert.
     */
    private static void assertValues(BarcodeSource b) {
        assertEquals("raw", b.getRawValue());
        assertEquals("shown", b.getDisplayValue());
        assertEquals(256, b.getFormat());
        assertEquals(8, b.getValueType());
        assertSame(RAW, b.getRawBytes());
        assertEquals("555", b.getPhone().number);
        Email email = b.getEmail();
        // The type 2 comes first in the joined text, followed by address, subject and body.
        assertEquals("2a@b.csubjbody", email.type + email.address + email.subject + email.body);
        assertEquals("title http://u", b.getUrl().text + " " + b.getUrl().value);
        WiFi wifi = b.getWifi();
        assertEquals(3 + "net" + "pw", wifi.encryptionType + wifi.ssid + wifi.password);
        assertEquals("hi 556", b.getSms().text + " " + b.getSms().value);
        assertEquals(2.5, b.getGeoPoint().lng, 0);
        StructuredValue event = b.getCalendarEvent();
        assertEquals("sumdesclocorgst", event.summary + event.description + event.location
                + event.organizer + event.status);
        // Seconds 9 is the sixth constructor argument of the start time; the end was passed as
        // null and must stay null.
        assertEquals(9, event.start.seconds);
        assertNull(event.end);
        StructuredValue contact = b.getContactInfo();
        assertEquals("F N Jr Acme Boss", contact.name.formattedName + " " + contact.name.suffix
                + " " + contact.organization + " " + contact.title);
        // Index 1 holds 557 because the null phone between the two was skipped.
        assertEquals("557", contact.phones.get(1).number);
        assertEquals(2, contact.phones.size());
        assertEquals(1, contact.emails.size());
        assertEquals(Arrays.asList("w"), contact.urls);
        // The address lines array is expected to come through by identity.
        assertSame(LINES, contact.addresses.get(0).addressLines);
        assertEquals(1, contact.addresses.size());
        DriverLicense dl = b.getDriverLicense();
        assertArrayEquals(L, new String[] {dl.documentType, dl.firstName, dl.middleName, dl.lastName,
                dl.gender, dl.addressStreet, dl.addressCity, dl.addressState, dl.addressZip,
                dl.licenseNumber, dl.issueDate, dl.expiryDate, dl.birthDate, dl.issuingCountry});
    }

    @Test
    public void dataShapeGettersWithoutCorners() {
        // Kind 12 reads the BarcodeData shape, which has no corners, so both the corner points and
        // the bounding box are null.
        ViewAdapterProxy barcode = new ViewAdapterProxy(data(), (byte) 12);
        assertValues(barcode);
        assertNull(barcode.getCornerPoints());
        assertNull(barcode.getBoundingBox());
    }

    @Test
    public void infoShapeGettersAndBoundingBox() {
        // The bounding box spans the minimum and maximum over the four corners: x from 8 to 50 and
        // y from 20 to 60.
        Point[] corners = {new Point(10, 20), new Point(50, 22), new Point(48, 60), new Point(8, 58)};
        ViewAdapterProxy barcode = new ViewAdapterProxy(info(corners), (byte) 0);
        assertValues(barcode);
        assertSame(corners, barcode.getCornerPoints());
        assertEquals(new Rect(8, 20, 50, 60), barcode.getBoundingBox());
    }

    @Test
    public void missingPartsGiveNull() {
        // Both shapes are built with every part null; the ten getters must each return null, and
        // the null corners of the info shape give no bounding box.
        BarcodeSource[] shapes = {
            new ViewAdapterProxy(new BarcodeData(null, null, 0, 0, null, null, null, null, null, null,
                    null, null, null, null), (byte) 12),
            new ViewAdapterProxy(new BarcodeInfo(null, null, 0, 0, null, null, null, null, null, null,
                    null, null, null, null, null), (byte) 0)};
        for (BarcodeSource b : shapes) {
            assertArrayEquals(new Object[10], new Object[] {b.getPhone(), b.getEmail(), b.getUrl(),
                    b.getWifi(), b.getSms(), b.getGeoPoint(), b.getCalendarEvent(), b.getContactInfo(),
                    b.getDriverLicense(), b.getBoundingBox()});
        }
        // A contact whose own parts are all null still yields a StructuredValue, with a null name
        // but four empty lists rather than nulls.
        StructuredValue contact = new ViewAdapterProxy(new BarcodeData(null, null, 0, 0, null, null, null,
                null, null, null, null, null, new ContactInfoData(null, null, null, null, null, null, null),
                null), (byte) 12).getContactInfo();
        assertNull(contact.name);
        assertEquals(0, contact.phones.size() + contact.emails.size() + contact.urls.size()
                + contact.addresses.size());
    }
}
