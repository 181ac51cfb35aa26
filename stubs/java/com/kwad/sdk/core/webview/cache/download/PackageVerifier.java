// Stand-in for PackageVerifier (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.webview.cache.download;

public class PackageVerifier {
    public static boolean verify(android.content.Context a0, Object a1) { return false; }
}
