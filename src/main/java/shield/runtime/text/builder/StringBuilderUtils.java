// StringBuilderUtils: missing from the tree; written from its callers, with only the members they use.
package shield.runtime.text.builder;

public class StringBuilderUtils {
    public static String appendAndFinish(StringBuilder a0, boolean a1, char a2) { return a0.append(a1).append(a2).toString(); }
    public static StringBuilder newBuilder(String a0) { return new StringBuilder(a0); }
}
