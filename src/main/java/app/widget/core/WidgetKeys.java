package app.widget.core;

/** Keys under which the widget providers store their state. */
public final class WidgetKeys {
    /** Suffix of each widget's entry in the saved widget style. */
    public static String styleKey = "style";

    private WidgetKeys() {
    }
}
