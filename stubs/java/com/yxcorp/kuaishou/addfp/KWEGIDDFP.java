// Stand-in for KWEGIDDFP (outside ad SDK, not available here): only the members its callers use.
package com.yxcorp.kuaishou.addfp;

public class KWEGIDDFP {
    public static String doSign(android.content.Context a0, String a1) { return null; }
}
