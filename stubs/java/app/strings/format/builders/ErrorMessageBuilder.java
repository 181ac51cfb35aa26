// Stand-in for ErrorMessageBuilder (outside ad SDK, not available here): only the members its callers use.
package app.strings.format.builders;

public class ErrorMessageBuilder {
    public static void appendMessage(StringBuilder a0, int a1, String a2) {  }
}
