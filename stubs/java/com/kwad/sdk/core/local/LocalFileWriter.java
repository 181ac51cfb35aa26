// Stand-in for LocalFileWriter (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.local;

public class LocalFileWriter {
    public static com.kwad.sdk.core.local.LocalWriteResult write(android.content.Context a0, String a1, byte[] a2, String a3) { return null; }
}
