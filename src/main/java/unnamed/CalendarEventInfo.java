/* A calendar event with its start and end, as held by a BarcodeInfo (the other source shape). */
package unnamed;

public final class CalendarEventInfo {
    public final String summary;
    public final String description;
    public final String location;
    public final String organizer;
    public final String status;
    public final CalendarDateTimeInfo start;
    public final CalendarDateTimeInfo end;

    public CalendarEventInfo(String summary, String description, String location, String organizer,
            String status, CalendarDateTimeInfo start, CalendarDateTimeInfo end) {
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.organizer = organizer;
        this.status = status;
        this.start = start;
        this.end = end;
    }
}
