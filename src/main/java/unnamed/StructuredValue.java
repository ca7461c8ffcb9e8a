/*
 * A structured barcode value: a calendar event, a person's name or a contact, by the constructor
 * used. Fields of the other two shapes stay null.
 */
package unnamed;

import java.util.List;

/**
 * Nothing records which of the three shapes an instance holds, so callers tell them apart by which
 * group of fields is non-null. The contact shape keeps its name as a second instance built with
 * the name constructor, so one contact is two objects. All fields stay public and mutable. The
 * lists are kept as the same references the caller passed, so the caller's later changes to them
 * show through.
 */
public final class StructuredValue {
    public String summary;
    public String description;
    public String location;
    public String organizer;
    public String status;
    public CalendarDateTime start;
    public CalendarDateTime end;

    public String formattedName;
    public String pronunciation;
    public String prefix;
    public String first;
    public String middle;
    public String last;
    public String suffix;

    /**
     * Set only by the contact constructor, and meant to hold an instance built with the name
     * constructor, though nothing checks this.
     */
    public StructuredValue name;
    public String organization;
    public String title;
    public List<Phone> phones;
    public List<Email> emails;
    public List<String> urls;
    public List<Address> addresses;

    /**
     * Event shape: start and end are stored as given, and nothing checks their order or that they
     * are non-null.
     */
    public StructuredValue(String summary, String description, String location, String organizer,
            String status, CalendarDateTime start, CalendarDateTime end) {
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.organizer = organizer;
        this.status = status;
        this.start = start;
        this.end = end;
    }

    public StructuredValue(String formattedName, String pronunciation, String prefix, String first,
            String middle, String last, String suffix) {
        this.formattedName = formattedName;
        this.pronunciation = pronunciation;
        this.prefix = prefix;
        this.first = first;
        this.middle = middle;
        this.last = last;
        this.suffix = suffix;
    }

    /**
     * Contact shape: any of the four lists may be empty or null, since none is checked or copied.
     */
    public StructuredValue(StructuredValue name, String organization, String title,
            List<Phone> phones, List<Email> emails, List<String> urls, List<Address> addresses) {
        this.name = name;
        this.organization = organization;
        this.title = title;
        this.phones = phones;
        this.emails = emails;
        this.urls = urls;
        this.addresses = addresses;
    }
}
