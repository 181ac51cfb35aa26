// Stand-in for ErrorMessageBuilder (outside ad SDK, not available here): only the members its callers use.
package app.util.text.AdTypeFormatter;

public class ErrorMessageBuilder {
    public static Object appendAndBuild(StringBuilder a0, int a1, char a2) { return null; }
}
