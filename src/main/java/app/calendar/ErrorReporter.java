package app.calendar;

import java.util.Calendar;

import i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.DayInterceptorHolder;

/** The settings and state the month views share: week start, today, the selected day, paddings and listeners. */
public class ErrorReporter {
    /** Calendar day-of-week the weeks start on (1 = Sunday). */
    public int firstDayOfWeek = Calendar.SUNDAY;
    /** 0: every month shows six rows; else only the month's own rows. */
    public int monthShowMode;
    public int calendarItemHeight;
    public int calendarPaddingLeft;
    public int calendarPaddingRight;
    public CalendarDay currentDate;
    public CalendarDay selectedCalendar;
    public DayInterceptorHolder.Interceptor interceptListener;
    public OnPaddingClickListener paddingClickListener;

    public ErrorReporter() {
        Calendar today = Calendar.getInstance();
        currentDate = new CalendarDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        currentDate.currentDay = true;
        selectedCalendar = currentDate;
    }

    /** A touch on the left or right padding of a week row. */
    public interface OnPaddingClickListener {
        void onPaddingClick(float x, float y, boolean isMonthView, CalendarDay firstDayOfRow, Object extraData);
    }
}
