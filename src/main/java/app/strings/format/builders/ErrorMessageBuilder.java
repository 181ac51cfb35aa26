// ErrorMessageBuilder: missing from the tree; written from its callers, with only the members they use.
package app.strings.format.builders;

public class ErrorMessageBuilder {
    public static void appendMessage(StringBuilder a0, int a1, String a2) { android.util.Log.d(a2, a0.append(a1).toString()); }
}
