// Stand-in for IoUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.crash.utils;

public class IoUtils {
    public static void closeQuietly(android.database.Cursor a0) {  }
    public static void closeQuietly(java.io.BufferedInputStream a0) {  }
    public static void closeQuietly(java.io.BufferedOutputStream a0) {  }
    public static void closeQuietly(java.io.BufferedReader a0) {  }
    public static void closeQuietly(java.io.ByteArrayInputStream a0) {  }
    public static void closeQuietly(java.io.ByteArrayOutputStream a0) {  }
    public static void closeQuietly(java.io.Closeable a0) {  }
    public static void closeQuietly(java.io.FileInputStream a0) {  }
    public static void closeQuietly(java.io.FileOutputStream a0) {  }
    public static void closeQuietly(java.io.InputStream a0) {  }
    public static void closeQuietly(java.io.InputStreamReader a0) {  }
    public static void closeQuietly(java.io.OutputStream a0) {  }
    public static void closeQuietly(java.util.zip.GZIPInputStream a0) {  }
    public static void closeQuietly(java.util.zip.GZIPOutputStream a0) {  }
    public static void closeQuietly(java.util.zip.ZipFile a0) {  }
    public static void closeQuietly(java.util.zip.ZipInputStream a0) {  }
    public static void disconnect(java.net.HttpURLConnection a0) {  }
}
