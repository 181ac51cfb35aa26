// Stand-in for Md5Utils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib.install;

public class Md5Utils {
    public static String getMD5(String a0) { return null; }
}
