/*
 * Writes log lines to Android logcat. Lines with an empty tag are dropped, and on API 25 or lower
 * a tag longer than 23 bytes is swapped for a fixed one. A line is written unless logAll is off,
 * its tag is not in the static ignoredTags map, and neither the default tag nor the line's tag
 * passes Log.isLoggable. When the default tag passes, the message gets the caller's class, method
 * and line number as a prefix. The tag then gets tagPrefix and is sent to the Log method that
 * matches the priority.
 */
package app.log;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.app.util.StringDecoder;
import app.support.builder.helper.StringConcat;

import java.util.HashMap;
import java.util.List;

public class LogcatPrinter implements LogPrinter {
    /**
     * This map is static, so every instance shares it. Only its keys are ever checked.
     */
    private static HashMap<String, String> ignoredTags = new HashMap();
    /**
     * Starts true, so no line is filtered until setLogAll(false) is called.
     */
    private boolean logAll = true;
    private String defaultTag = StringDecoder.decodeString(new byte[]{}, 192);
    private String tagPrefix = StringDecoder.decodeString(new byte[]{}, 110);

    /**
     * A null or empty list changes nothing. Repeated entries collapse into one key, and each one
     * is stored with an empty value.
     */
    public static void addIgnoredTags(List<String> ignorePrefixes) {
        if (ignorePrefixes == null || ignorePrefixes.size() <= 0) {
            return;
        }
        for (int i = 0; i < ignorePrefixes.size(); i++) {
            ignoredTags.put(ignorePrefixes.get(i), "");
        }
    }

    @Override
    public void println(int priority, String tag, String msg, Throwable tr) {
        // A null or empty tag drops the line without writing anything.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        String lowerCaseTag;
        // Older Android versions reject tags longer than 23 bytes.
        if (Build.VERSION.SDK_INT <= 25 && tag.getBytes().length > 23) {
            lowerCaseTag = StringDecoder.decodeString(new byte[]{}, 243);
        } else {
            lowerCaseTag = tag;
        }

        boolean defaultLoggable = Log.isLoggable(this.defaultTag, priority);
        boolean tagLoggable = Log.isLoggable(lowerCaseTag, priority);
        // Returns only when all four conditions hold. A tag present in ignoredTags is therefore
        // written even with logAll off and both tags not loggable.
        if (this.ignoredTags != null && !this.ignoredTags.containsKey(lowerCaseTag) && !this.logAll && !defaultLoggable && !tagLoggable) {
            return;
        }

        if (defaultLoggable) {
            // Frame index 5 is fixed, so the class, method and line reported belong to whichever
            // frame sits five deep from getStackTrace. A call that reaches here through a
            // different number of wrappers names a different method.
            StackTraceElement[] stackArray = Thread.currentThread().getStackTrace();
            String location = stackArray[5].getClassName();
            String method = stackArray[5].getMethodName();
            int line = stackArray[5].getLineNumber();
            String prefix = StringDecoder.decodeString(new byte[]{}, 135);
            // If the separator is missing, lastIndexOf returns -1 and substring(0) keeps the whole
            // class name.
            int simpleClassNameIndex = location.lastIndexOf(prefix);
            StringBuilder messagePrefixBuilder = StringConcat.newBuilder(location.substring(simpleClassNameIndex + 1));
            StringConcat.appendTagged(new byte[]{47}, 142, messagePrefixBuilder, method);
            StringConcat.appendTaggedInt(new byte[]{121}, 171, messagePrefixBuilder, line);
            msg = StringConcat.appendTaggedAndBuild(new byte[]{-78}, 217, messagePrefixBuilder, msg);
        }

        // The prefix is added only after the isLoggable checks, so those checks saw the unprefixed
        // tag.
        lowerCaseTag = StringConcat.concat(new StringBuilder(), this.tagPrefix, lowerCaseTag);
        switch(priority) {
            case INFO /*4*/:
                Log.i(lowerCaseTag, msg, tr);
                return;
            case DEBUG /*3*/:
                Log.d(lowerCaseTag, msg, tr);
                return;
            case VERBOSE /*2*/:
                Log.v(lowerCaseTag, msg, tr);
                return;
            case ERROR /*6*/:
                Log.e(lowerCaseTag, msg, tr);
                return;
            case WARN /*5*/:
                Log.w(lowerCaseTag, msg, tr);
                return;
            // ASSERT (7) and any unlisted priority fall here, and the throwable is not passed to
            // Log.i.
            default:
                Log.i(lowerCaseTag, msg);
                return;
        }
    }

    /**
     * With false, lines are filtered by ignoredTags and by the isLoggable checks described above.
     */
    public void setLogAll(boolean show) {
        this.logAll = show;
    }
}
