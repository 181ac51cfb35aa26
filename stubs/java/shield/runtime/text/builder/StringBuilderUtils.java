// Stand-in for StringBuilderUtils (outside ad SDK, not available here): only the members its callers use.
package shield.runtime.text.builder;

public class StringBuilderUtils {
    public static Object appendAndFinish(StringBuilder a0, boolean a1, char a2) { return null; }
    public static Object newBuilder(String a0) { return null; }
}
