/*
 * Keeps a CalendarView in a final field and adds no behavior of its own.
 */
package app.calendar;

import com.haibin.calendarview.CalendarView;

import callbacks.CalendarCallback;

public class CalendarViewWrapper implements CalendarCallback
{
  public final CalendarView calendarView;
  
  public CalendarViewWrapper(CalendarView calendarView)
  {
    this.calendarView = calendarView;
  }
}
