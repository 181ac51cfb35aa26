// LogTag: missing from the tree; written from its callers, with only the members they use.
package com.galririx.log;

public class LogTag {
    public static final String TAG = LogTag.class.getSimpleName();
}
