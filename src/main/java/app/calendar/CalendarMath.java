package app.calendar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Month grid arithmetic of the month view: months are 1-12, the week start is a Calendar day-of-week (1 = Sunday). */
public final class CalendarMath {
    private CalendarMath() {
    }

    private static Calendar dayOf(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    public static int getDaysInMonth(int year, int month) {
        return dayOf(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Days of the previous month shown before the 1st. */
    public static int getLeadingDays(int year, int month, int weekStart) {
        return (dayOf(year, month, 1).get(Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
    }

    /** Days of the next month shown after the last day, to the end of its week. */
    public static int getTrailingDays(int year, int month, int weekStart) {
        int last = dayOf(year, month, getDaysInMonth(year, month)).get(Calendar.DAY_OF_WEEK);
        return (weekStart + 6 - last) % 7;
    }

    /** The six weeks of the grid from the first shown day, marking the month's own days and today. */
    public static List<CalendarDay> buildMonthCalendars(int year, int month, CalendarDay currentDate, int weekStart) {
        Calendar calendar = dayOf(year, month, 1);
        calendar.add(Calendar.DAY_OF_MONTH, -getLeadingDays(year, month, weekStart));
        List<CalendarDay> days = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            CalendarDay day = new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH));
            day.currentMonth = day.year == year && day.month == month;
            day.currentDay = day.equals(currentDate);
            days.add(day);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** Height of the month view: six rows in mode 0, else the month's own rows. */
    public static int getMonthViewHeight(int year, int month, int itemHeight, int weekStart, int monthShowMode) {
        if (monthShowMode == 0) {
            return itemHeight * 6;
        }
        int cells = getLeadingDays(year, month, weekStart) + getDaysInMonth(year, month) + getTrailingDays(year, month, weekStart);
        return cells / 7 * itemHeight;
    }
}
