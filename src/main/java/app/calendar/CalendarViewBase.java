/*
 * Lays out one month as a grid of day cells and maps touches back to days. updateLayout must run
 * after year and month are set: it fills the day list, picks the selected index, sets the row
 * count, then calls initCalendar and invalidate. updateItemHeight turns the row height into
 * calendarHeight, which onMeasure then forces as the view height once a row count exists. getIndex
 * reads the stored touch point and cell size to find the tapped day.
 */
package app.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.haibin.calendarview.MonthViewPager;

public abstract class CalendarViewBase extends BaseLogger
{
  public CalendarViewBase(Context modelClass){super(modelClass);}
  
  @Override
  public void refreshView(){}
  
  @SuppressLint("WrongConstant")
  public final void updateLayout()
  {
    // weekStart is the number of blank cells before day 1 in the first row, counted from the
    // configured first day of week.
    weekStart = CalendarMath.getLeadingDays(year, month, delegate.firstDayOfWeek);
    

    int trailingDays = CalendarMath.getTrailingDays(year, month, delegate.firstDayOfWeek);
    

    int daysInMonth = CalendarMath.getDaysInMonth(year, month);
    

    days = CalendarMath.buildMonthCalendars(year, month, delegate.currentDate, delegate.firstDayOfWeek);
    
    // The current date wins when it falls in this month's list; otherwise the stored selection is
    // looked up, and indexOf gives -1 if that day is not shown.
    if (days.contains(delegate.currentDate)) {
      selectedIndex = getCalendarIndex(delegate.currentDate);
    } else {
      selectedIndex = getCalendarIndex(delegate.selectedCalendar);
    }
    if (selectedIndex > 0) {
      ErrorReporter calendarDelegate = delegate;
      // When an intercept listener is set and the interceptor rejects the selected calendar,
      // nothing is highlighted.
      if ((calendarDelegate.interceptListener != null) && (i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.DayInterceptorHolder.interceptor.isIntercepted(calendarDelegate.selectedCalendar))) {
        selectedIndex = -1;
      }
    }
    

    // Mode 0 always draws six rows; other modes use only the rows needed, e.g. 3 leading + 31 days
    // + 1 trailing = 35 cells, and 35 / 7 = 5 rows.
    if (delegate.monthShowMode == 0) {
      weekRowCount = 6;
    } else {
      weekRowCount = (trailingDays + daysInMonth + weekStart) / 7;
    }
    
    initCalendar();
    invalidate();
  }
  
  public final int getCalendarIndex(CalendarDay calendar)
  {
    return days.indexOf(calendar);
  }
  
  public CalendarDay getIndex()
  {
    // The steps below divide by these sizes, so no day is reported until both are known.
    if ((itemWidth == 0) || (itemHeight == 0)) {
      return null;
    }
    // a touch on the left or right padding only notifies the listener
    if ((touchX <= delegate.calendarPaddingLeft) || (touchX >= getWidth() - delegate.calendarPaddingRight)) {
      if (delegate.paddingClickListener != null) {
        int week = (int)(touchX - delegate.calendarPaddingLeft) / itemWidth;
        if (week >= 7) {
          week = 6;
        }
        int position = (int)touchY / itemHeight * 7 + week;
        CalendarDay firstCalendar = null;
        if ((position >= 0) && (position < days.size())) {
          firstCalendar = days.get(position);
        }
        if (firstCalendar != null) {
          delegate.paddingClickListener.onPaddingClick(touchX, touchY, true, firstCalendar, getExtraData());
        }
      }
      return null;
    }
    // Column is the x offset past the left padding in whole cells, clamped to 6; row is y in whole
    // cells; position = row * 7 + column. Example: padding 10, width 100, height 80 and a touch at
    // (255, 170) give column 2, row 2, position 16.
    int week = (int)(touchX - delegate.calendarPaddingLeft) / itemWidth;
    if (week >= 7) {
      week = 6;
    }
    int position = (int)touchY / itemHeight * 7 + week;
    CalendarDay firstCalendar = null;
    // Positions outside the list, such as a touch below the last row, give null.
    if ((position >= 0) && (position < days.size())) {
      firstCalendar = days.get(position);
    }
    return firstCalendar;
  }
  
  public Object getExtraData()
  {
    return null;
  }
  
  public void onUpdate() {}
  
  public final void setSelectedCalendar(CalendarDay calendar)
  {
    // The index becomes -1 when the day is not in this month's list.
    selectedIndex = getCalendarIndex(calendar);
  }
  
  public void onReset() {}
  
  @Override
  public void updateItemHeight()
  {
    super.updateItemHeight();
    // Height depends on the month's row count and show mode, so it is recomputed whenever the item
    // height changes.
    calendarHeight = CalendarMath.getMonthViewHeight(year, month, itemHeight, delegate.firstDayOfWeek, delegate.monthShowMode);
  }
  
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Until updateLayout sets a row count the parent's height spec is kept; after that the height
    // is fixed to calendarHeight.
    super.onMeasure(widthMeasureSpec, 
      weekRowCount != 0 ? View.MeasureSpec.makeMeasureSpec(calendarHeight, View.MeasureSpec.EXACTLY) : heightMeasureSpec);
  }
  
  public MonthViewPager monthViewPager;
  public int calendarHeight;
  public int weekStart;
  public int weekRowCount;
  public int year;
  public int month;
}
