// Stand-in for the calendar widget's month pager (outside the calendar view library, not available here): only the type app.calendar.CalendarViewBase holds.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class MonthViewPager extends ViewPager {
    public MonthViewPager(Context context) {
        super(context);
    }

    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
