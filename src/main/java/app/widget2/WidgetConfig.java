package app.widget2;

/** What the widget providers report when a widget is added or removed. */
public class WidgetConfig {
    public long lastReceiveTime;
    public long widgetRemovedBehavior;
}
