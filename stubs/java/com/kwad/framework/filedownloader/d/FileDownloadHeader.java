// Stand-in for FileDownloadHeader (outside ad SDK, not available here): only the members its callers use.
package com.kwad.framework.filedownloader.d;

public class FileDownloadHeader {
    public static Object CREATOR;
    public void writeToParcel(android.os.Parcel a0, int a1) {  }
}
