/*
 * Decides whether a crash should be dropped, either by a name or by the contents of its stack
 * traces. hasIgnoredStack gathers the stack traces of a throwable and its causes. isIgnoredStack
 * then matches their frame class names against the match keywords from CrashConfig, and any
 * exclude keyword found afterwards cancels the match. matchesStackFilter applies the same
 * match-then-exclude rule to a single string. shouldIgnore checks a name against fixed prefix and
 * marker rules, then SolderNames, then a fixed name set.
 */
package com.kwad.sdk.crash.filter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.library.solder.lib.SolderNames;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.crash.CrashConfig;
import com.app.util.StringDecoder;

import shield.runtime.support.format.ErrorMessageBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class CrashStackFilter {
    /**
     * Filled once when the class loads; shouldIgnore tests exact membership with equals, not
     * substring matching.
     */
    private static Set<String> ignoredNames = new HashSet();

    static {
        ignoredNames.add(StringDecoder.decodeString(new byte[]{}, 103));
        ignoredNames.add(StringDecoder.decodeString(new byte[]{}, 140));
        ignoredNames.add(StringDecoder.decodeString(new byte[]{}, 255));
        ignoredNames.add(StringDecoder.decodeString(new byte[]{}, 7));
        ignoredNames.add(StringDecoder.decodeString(new byte[]{}, 62));
        ignoredNames.add(StringDecoder.decodeString(new byte[]{}, 141));
        ignoredNames.add(StringDecoder.decodeString(new byte[]{}, 196));
        ignoredNames.add(StringDecoder.decodeString(new byte[]{}, 108));
    }

    /**
     * Stops at the first array that isIgnoredStack accepts, so an empty list yields false.
     */
    private static boolean containsIgnoredTrace(@NonNull List<StackTraceElement[]> list) {
        Iterator<StackTraceElement[]> it = list.iterator();
        while (it.hasNext()) {
            if (isIgnoredStack(it.next())) {
                return true;
            }
        }
        return false;
    }

    private static boolean isIgnoredStack(StackTraceElement[] stackTraceElementArr) {
        // A null or empty array never matches, even when no keywords are configured.
        if (stackTraceElementArr == null || stackTraceElementArr.length == 0) {
            return false;
        }
        // Keywords are re-read from the CrashConfig singleton on every call, so configuration
        // changes take effect immediately.
        String[] keywords = CrashConfig.getInstance().getMatchKeywords();
        if (keywords != null && keywords.length != 0) {
            int length = keywords.length;
            boolean z = false;
            int i = 0;
            // Stops at the first keyword found in any frame's class name, so z ends true only on a
            // hit. For example, with keywords {"a.b","c.d"} and a frame class "x.c.d.Y", "a.b"
            // misses, "c.d" hits, and the loop breaks with z true.
            while (i < length) {
                z = containsIgnoredClass(stackTraceElementArr, keywords[i]);
                if (z) {
                    break;
                }
                i++;
            }
            if (z) {
                // Exclude keywords are checked only after a match; a single exclude keyword found
                // in any frame turns the result to false.
                for (String str : CrashConfig.getInstance().getExcludeKeywords()) {
                    if (containsExcludedClass(stackTraceElementArr, str)) {
                        return false;
                    }
                }
            }
            return z;
        }
        // no keywords configured: every stack matches
        return true;
    }

    /**
     * Substring test on each frame's class name, skipping empty names; the first hit is logged
     * with the matching keyword.
     */
    private static boolean containsIgnoredClass(@NonNull StackTraceElement[] stackTraceElementArr, String str) {
        for (StackTraceElement stackTraceElement : stackTraceElementArr) {
            String className = stackTraceElement.getClassName();
            if (!TextUtils.isEmpty(className) && className.contains(str)) {
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 81), StringDecoder.decodeString(new byte[]{}, 34) + className + StringDecoder.decodeString(new byte[]{}, 112) + str);
                return true;
            }
        }
        return false;
    }

    /**
     * Same scan as containsIgnoredClass but for exclude keywords, with its own log message.
     */
    private static boolean containsExcludedClass(StackTraceElement[] stackTraceElementArr, String str) {
        for (StackTraceElement stackTraceElement : stackTraceElementArr) {
            String className = stackTraceElement.getClassName();
            if (!TextUtils.isEmpty(className) && className.contains(str)) {
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 142), StringDecoder.decodeString(new byte[]{}, 127) + className + StringDecoder.decodeString(new byte[]{}, 166) + str);
                return true;
            }
        }
        return false;
    }

    /**
     * Null or empty names are not ignored; otherwise the marker check runs first, then two fixed
     * prefixes are tried.
     */
    private static boolean isIgnoredPrefix(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        if (containsIgnoredMarker(str)) {
            return true;
        }
        return str.startsWith(StringDecoder.decodeString(new byte[]{}, 176)) || str.startsWith(StringDecoder.decodeString(new byte[]{}, 3));
    }

    private static boolean containsIgnoredMarker(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // A name containing the marker is ignored at once, before the prefix checks in
        // isIgnoredPrefix.
        if (str.contains(StringDecoder.decodeString(new byte[]{}, 109))) {
            ErrorMessageBuilder.append(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 31)), str, StringDecoder.decodeString(new byte[]{}, 189));
            return true;
        }
        return false;
    }

    /**
     * Checks run in order: prefix and marker rules, then SolderNames, then the fixed set. The
     * first hit returns true.
     */
    public static boolean shouldIgnore(String str) {
        if (isIgnoredPrefix(str)) {
            return true;
        }
        if (SolderNames.contains(str)) {
            return true;
        }
        Set<String> set = ignoredNames;
        if (set != null && set.contains(str)) {
            ErrorMessageBuilder.append(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 97)), str, StringDecoder.decodeString(new byte[]{}, 112));
            return true;
        }
        return false;
    }

    /**
     * Same match-then-exclude rule as isIgnoredStack, applied to one string. An empty string gives
     * false, and no configured keywords gives true. For example, with keywords {"foo"} and
     * excludes {"bar"}, "foo.bar" contains "foo", then "bar", and returns false.
     */
    public static boolean matchesStackFilter(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        String[] keywords = CrashConfig.getInstance().getMatchKeywords();
        if (keywords != null && keywords.length != 0) {
            boolean z = false;
            int length = keywords.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                z = str.contains(keywords[i]);
                if (z) {
                    for (String str2 : CrashConfig.getInstance().getExcludeKeywords()) {
                        if (str.contains(str2)) {
                            return false;
                        }
                    }
                    break;
                } else {
                    i++;
                }
            }
            return z;
        }
        return true;
    }

    public static boolean hasIgnoredStack(@NonNull Throwable th) {
        // collect the stack traces of the throwable and up to four of its causes
        ArrayList arrayList = new ArrayList(5);
        // Capping at five keeps a long cause chain bounded; a throwable with two causes yields
        // three arrays before getCause returns null.
        int i = 0;
        while (i < 5) {
            arrayList.add(th.getStackTrace());
            th = th.getCause();
            if (th == null) {
                break;
            }
            i++;
        }
        return containsIgnoredTrace(arrayList);
    }
}
