// Stand-in for SolderNames (outside ad SDK, not available here): only the members its callers use.
package com.kwad.library.solder.lib;

public class SolderNames {
    public static boolean contains(String a0) { return false; }
}
