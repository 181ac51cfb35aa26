// ErrorMessageBuilder: missing from the tree; written from its callers, with only the members they use.
package shield.runtime.support.format;

public class ErrorMessageBuilder {
    public static void append(StringBuilder a0, String a1, String a2) { android.util.Log.d(a2, a0.append(a1).toString()); }
}
