// Stand-in for StringBuilderFactory (outside ad SDK, not available here): only the members its callers use.
package app.strings.builder.factory;

public class StringBuilderFactory {
    public static Object newBuilder(String a0) { return null; }
}
