// The calendar's day interceptor: the month view asks it whether a selected day may not be selected.
package i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI;

import app.calendar.CalendarDay;

public final class DayInterceptorHolder {
    private DayInterceptorHolder() {
    }

    /** Tells whether a day is intercepted (may not be selected). */
    public interface Interceptor {
        boolean isIntercepted(CalendarDay day);
    }

    /** The interceptor the month views consult while their delegate has an intercept listener; until one is set, no day is intercepted. */
    public static Interceptor interceptor = day -> false;
}