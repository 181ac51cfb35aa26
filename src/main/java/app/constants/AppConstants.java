/*
 * Holds app-wide strings as public static, non-final fields, so any code can read or reassign
 * them. Most are filled once, in declaration order, when the class is first initialized. Each of
 * those is filled by a call to StringDecoder.decodeString with a byte array and an int. noticeText
 * starts empty and three fields start null.
 */
package app.constants;

import com.app.util.StringDecoder;


public class AppConstants {

    // --- App-level strings ---

    /** Notice text of the app, set at start-up from the notice configuration. */
    public static String noticeText = "";

    public static String stringValueA = StringDecoder.decodeString(new byte[]{},
            191);

    public static String stringValueB = StringDecoder.decodeString(new byte[]{},
            211);

    public static String stringValueC = StringDecoder.decodeString(new byte[]{}, 39);

    public static String stringValueD = StringDecoder.decodeString(new byte[]{}, 0);

    public static String stringValueE = StringDecoder.decodeString(new byte[]{}, 149);

    /**
     * Starts null and nothing here assigns it, so readers must allow for null until other code
     * sets it.
     */
    public static String nullableStringA = null;

    /**
     * Built from the same decodeString arguments as the exception message that
     * AppDataBinderMapper.getDataBinder throws for an untagged single view.
     */
    public static String decodedString = StringDecoder.decodeString(new byte[]{},
            40);

    public static String stringValueF = StringDecoder.decodeString(new byte[]{},
            197);

    public static String stringValueG = StringDecoder.decodeString(new byte[]{},
            224);

    public static String stringValueH = StringDecoder.decodeString(new byte[]{}, 140);

    public static String nullableStringB = null;

    public static String nullableStringC = null;

    public static String stringValueI = StringDecoder.decodeString(new byte[]{}, 131);

    public static String stringValueJ = StringDecoder.decodeString(new byte[]{}, 220);

    public static String stringValueK = StringDecoder.decodeString(new byte[]{},
            168);

    public static String stringValueL = StringDecoder.decodeString(new byte[]{},
            177);

    public static String stringValueM = StringDecoder.decodeString(new byte[]{},
            219);

    public static String stringValueN = StringDecoder.decodeString(new byte[]{}, 232);
}
