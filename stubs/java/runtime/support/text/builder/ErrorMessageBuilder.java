// Stand-in for ErrorMessageBuilder (outside ad SDK, not available here): only the members its callers use.
package runtime.support.text.builder;

public class ErrorMessageBuilder {
    public static String appendAndBuild(StringBuilder a0, boolean a1, char a2) { return null; }
}
