/* A calendar event with its start and end, as held by a BarcodeData (the kind 12 source shape). */
package unnamed;

public final class CalendarEventData {
    public final String summary;
    public final String description;
    public final String location;
    public final String organizer;
    public final String status;
    public final CalendarDateTimeData start;
    public final CalendarDateTimeData end;

    public CalendarEventData(String summary, String description, String location, String organizer,
            String status, CalendarDateTimeData start, CalendarDateTimeData end) {
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.organizer = organizer;
        this.status = status;
        this.start = start;
        this.end = end;
    }
}
