/*
 * Fifteen int constants, 0 through 14, give each item view type a distinct number. VIEW_TYPE_NONE
 * is the zero value, and the numbered constants follow in order.
 */
package app.deeplink;

public class ItemViewType {
    public static final int VIEW_TYPE_NONE;
    public static final int VIEW_TYPE_1 = 1;
    public static final int VIEW_TYPE_2 = 2;
    public static final int VIEW_TYPE_3 = 3;
    public static final int VIEW_TYPE_4 = 4;
    public static final int VIEW_TYPE_5 = 5;
    public static final int VIEW_TYPE_6 = 6;
    public static final int VIEW_TYPE_7 = 7;
    public static final int VIEW_TYPE_8 = 8;
    public static final int VIEW_TYPE_9 = 9;
    public static final int VIEW_TYPE_10 = 10;
    public static final int VIEW_TYPE_11 = 11;
    public static final int VIEW_TYPE_12 = 12;
    public static final int VIEW_TYPE_13;
    public static final int VIEW_TYPE_14 =14;

    static {
        // Both blank finals must be assigned exactly once in this static block. That sets NONE to
        // 0 and keeps 13 between 12 and 14.
        VIEW_TYPE_NONE = 0;
        VIEW_TYPE_13 = 13;
    }
}
