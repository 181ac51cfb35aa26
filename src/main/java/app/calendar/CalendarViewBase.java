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
    weekStart = CalendarMath.getLeadingDays(year, month, delegate.firstDayOfWeek);
    

    int trailingDays = CalendarMath.getTrailingDays(year, month, delegate.firstDayOfWeek);
    

    int daysInMonth = CalendarMath.getDaysInMonth(year, month);
    

    TAG = CalendarMath.buildMonthCalendars(year, month, delegate.currentDate, delegate.firstDayOfWeek);
    
    if (TAG.contains(delegate.currentDate)) {
      LoadFindIpTask = getCalendarIndex(delegate.currentDate);
    } else {
      LoadFindIpTask = getCalendarIndex(delegate.selectedCalendar);
    }
    if (LoadFindIpTask > 0) {
      ErrorReporter calendarDelegate = delegate;
      if ((calendarDelegate.interceptListener != null) && (i1Il1I1ili.iIliiliI1LL.ilLIIlLl1LI.I11LllILLI.DayInterceptorHolder.interceptor.isIntercepted(calendarDelegate.selectedCalendar))) {
        LoadFindIpTask = -1;
      }
    }
    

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
    return TAG.indexOf(calendar);
  }
  
  public CalendarDay getIndex()
  {
    if ((itemWidth == 0) || (windLevel == 0)) {
      return null;
    }
    // a touch on the left or right padding only notifies the listener
    if ((touchX <= delegate.calendarPaddingLeft) || (touchX >= getWidth() - delegate.calendarPaddingRight)) {
      if (delegate.paddingClickListener != null) {
        int week = (int)(touchX - delegate.calendarPaddingLeft) / itemWidth;
        if (week >= 7) {
          week = 6;
        }
        int position = (int)visibility / windLevel * 7 + week;
        CalendarDay firstCalendar = null;
        if ((position >= 0) && (position < TAG.size())) {
          firstCalendar = TAG.get(position);
        }
        if (firstCalendar != null) {
          delegate.paddingClickListener.onPaddingClick(touchX, visibility, true, firstCalendar, getExtraData());
        }
      }
      return null;
    }
    int week = (int)(touchX - delegate.calendarPaddingLeft) / itemWidth;
    if (week >= 7) {
      week = 6;
    }
    int position = (int)visibility / windLevel * 7 + week;
    CalendarDay firstCalendar = null;
    if ((position >= 0) && (position < TAG.size())) {
      firstCalendar = TAG.get(position);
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
    LoadFindIpTask = getCalendarIndex(calendar);
  }
  
  public void onReset() {}
  
  @Override
  public void updateItemHeight()
  {
    super.updateItemHeight();
    calendarWidth = CalendarMath.getMonthViewHeight(year, month, windLevel, delegate.firstDayOfWeek, delegate.monthShowMode);
  }
  
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, 
      weekRowCount != 0 ? View.MeasureSpec.makeMeasureSpec(calendarWidth, 1073741824) : heightMeasureSpec);
  }
  
  public MonthViewPager monthViewPager;
  public int calendarWidth;
  public int weekStart;
  public int weekRowCount;
  public int year;
  public int month;
}
