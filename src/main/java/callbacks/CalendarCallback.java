package callbacks;

/** What app.calendar.CalendarViewWrapper is handed on as: the wrapper of a calendar widget. Its users call no members. */
public interface CalendarCallback {
}
