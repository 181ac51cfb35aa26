// ErrorMessageBuilder: missing from the tree; written from its callers, with only the members they use.
package runtime.support.text.builder;

public class ErrorMessageBuilder {
    public static String appendAndBuild(StringBuilder a0, boolean a1, char a2) { return a0.append(a1).append(a2).toString(); }
}
