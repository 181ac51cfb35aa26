// Stand-in for BuildFlags (outside ad SDK, not available here): only the members its callers use.
package com.kwad.framework.build;

public class BuildFlags {
    public static boolean debug;
}
