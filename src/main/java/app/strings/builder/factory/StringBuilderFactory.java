// StringBuilderFactory: missing from the tree; written from its callers, with only the members they use.
package app.strings.builder.factory;

public class StringBuilderFactory {
    public static StringBuilder newBuilder(String a0) { return new StringBuilder(a0); }
}
