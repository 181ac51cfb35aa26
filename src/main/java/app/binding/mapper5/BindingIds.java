package app.binding.mapper5;

public class BindingIds {

    public static final int ID_0;

    public static final int ID_12 = 12;

    public static final int ID_8 = 8;

    public static final int ID_9 = 9;

    public static final int ID_3 = 3;

    public static final int ID_10 = 10;

    public static final int ID_14 = 14;

    public static final int ID_1 = 1;

    public static final int ID_6 = 6;

    public static final int ID_7 = 7;

    public static final int ID_4 = 4;

    public static final int ID_5 = 5;

    public static final int ID_2 = 2;

    public static final int ID_13;

    public static final int ID_11 = 11;

    /** BR._all, which every binding's field-change check compares with. */
    public static final int _all = 0;

    /** BR.viewModel: the last id, as the binding variables are numbered in name order (a guess). */
    public static final int viewModel = 14;

    static {
        ID_0 = 0;
        ID_13 = 13;
    }
}
