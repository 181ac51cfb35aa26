// Stand-in for LogTag (outside ad SDK, not available here): only the members its callers use.
package com.galririx.log;

public class LogTag {
    public static Object TAG;
}
