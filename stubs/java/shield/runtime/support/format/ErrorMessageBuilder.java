// Stand-in for ErrorMessageBuilder (outside ad SDK, not available here): only the members its callers use.
package shield.runtime.support.format;

public class ErrorMessageBuilder {
    public static void append(StringBuilder a0, String a1, String a2) {  }
}
