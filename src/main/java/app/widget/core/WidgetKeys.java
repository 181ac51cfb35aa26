package app.widget.core;

/** Keys under which the widget providers store their state. */
public final class WidgetKeys {
    /** Suffix of each widget's entry in the saved widget style: given in no file (hidden names read as ""). */
    public static String styleKey = "";

    private WidgetKeys() {
    }
}
