package f.a.a.s.booking;

/** An availability event on the provider's calendar, keyed by its event id. */
public class CalendarEvent {
    public String eventId;
}
