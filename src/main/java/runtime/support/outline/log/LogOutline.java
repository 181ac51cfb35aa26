// LogOutline: missing from the tree; written from its callers, with only the members they use.
package runtime.support.outline.log;

public class LogOutline {
    public static void appendBooleanAndLog(StringBuilder a0, boolean a1, String a2) { android.util.Log.d(a2, a0.append(a1).toString()); }
    public static void appendIntAndLog(StringBuilder a0, int a1, String a2) { android.util.Log.d(a2, a0.append(a1).toString()); }
    public static void appendStringAndLog(StringBuilder a0, String a1, String a2) { android.util.Log.d(a2, a0.append(a1).toString()); }
}
