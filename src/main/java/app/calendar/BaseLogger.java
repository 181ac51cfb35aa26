package app.calendar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Base of the calendar's day grids: the shared delegate, the days shown, the selected index, the cell size and the last touch. */
public abstract class BaseLogger extends View {
    public ErrorReporter delegate = new ErrorReporter();
    /** The days shown, row by row. */
    public List<CalendarDay> days = new ArrayList<>();
    /** Index of the selected day in {@link #days}, -1 when none. */
    public int selectedIndex = -1;
    public int itemWidth;
    /** Height of one row. */
    public int itemHeight;
    public float touchX;
    /** Y of the last touch. */
    public float touchY;

    public BaseLogger(Context context) {
        super(context);
    }

    /** Redraws after the delegate's settings changed. */
    public void refreshView() {
    }

    /** Called once the days are laid out, before the grid is drawn. */
    public void initCalendar() {
    }

    public void updateItemHeight() {
        itemHeight = delegate.calendarItemHeight;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        itemWidth = (w - delegate.calendarPaddingLeft - delegate.calendarPaddingRight) / 7;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        return super.onTouchEvent(event);
    }
}
