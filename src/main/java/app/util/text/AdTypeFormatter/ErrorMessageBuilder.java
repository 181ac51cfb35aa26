// ErrorMessageBuilder: missing from the tree; written from its callers, with only the members they use.
package app.util.text.AdTypeFormatter;

public class ErrorMessageBuilder {
    public static String appendAndBuild(StringBuilder a0, int a1, char a2) { return a0.append(a1).append(a2).toString(); }
}
