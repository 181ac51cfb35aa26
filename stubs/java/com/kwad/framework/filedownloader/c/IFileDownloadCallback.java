// Stand-in for IFileDownloadCallback (outside ad SDK, not available here): only the members its callers use.
package com.kwad.framework.filedownloader.c;

public class IFileDownloadCallback {
    public static Object Stub;
    public Object asBinder() { return null; }
}
