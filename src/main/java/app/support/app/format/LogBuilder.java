// LogBuilder: missing from the tree; written from its callers, with only the members they use.
package app.support.app.format;

public class LogBuilder {
    public static void logDebug(StringBuilder a0, boolean a1, String a2) { android.util.Log.d(a2, a0.append(a1).toString()); }
    public static void logInt(StringBuilder a0, int a1, String a2) { android.util.Log.d(a2, a0.append(a1).toString()); }
}
