// Stand-in for LocalWriteResult (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.local;

public class LocalWriteResult {
    public static boolean FAIL;
    public static boolean SUCCESS;
}
