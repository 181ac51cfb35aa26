package app.widget2;

import android.content.Context;
import android.content.Intent;

/** State shared by the home-screen widget providers. */
public final class SharedCaches {
    /** The extra that carries the value: its name is given in no file (hidden names read as ""). */
    public static final String EXTRA_VALUE = "";
    public static WidgetConfig widgetConfig = new WidgetConfig();
    /** The activity a widget opens when its provider names none: the app's launch screen. */
    public static Class<?> defaultActivityClass;

    static {
        try {
            defaultActivityClass = Class.forName("com.velletec.analytics2.LaunchActivity");
        } catch (ClassNotFoundException e) {
            defaultActivityClass = null;
        }
    }

    private SharedCaches() {
    }

    /** Tells the app's own receivers that a widget was added or removed. */
    public static void notifyWidgetChange(Context context, String event, long value) {
        if (event.equals("widgetAdd")) {
            widgetConfig.lastReceiveTime = System.currentTimeMillis();
        }
        context.sendBroadcast(new Intent(event).setPackage(context.getPackageName()).putExtra(EXTRA_VALUE, value));
    }
}
