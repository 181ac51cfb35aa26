package app.calendar;

/** One day of the month view: year, month (1-12) and day; days are equal by date. */
public final class CalendarDay {
    public final int year;
    public final int month;
    public final int day;
    /** True when the day belongs to the month shown (not a leading or trailing day). */
    public boolean currentMonth;
    /** True when the day is today. */
    public boolean currentDay;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay other = (CalendarDay) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }
}
