// LogHelper: missing from the tree; written from its callers, with only the members they use.
package guard.runtime.logging.support;

public class LogHelper {
    public static Object logAppended(StringBuilder a0, boolean a1, String a2) { String text = a0.append(a1).toString(); android.util.Log.d(a2, text); return text; }
}
