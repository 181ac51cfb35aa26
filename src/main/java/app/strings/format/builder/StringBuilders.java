/*
 * Appends value to the builder and logs the full text at debug level under tag.
 */
package app.strings.format.builder;

import android.util.Log;

public class StringBuilders {
    public static void append(StringBuilder builder, String value, String tag) {
        Log.d(tag, builder.append(value).toString());
    }
}
