// Stand-in for ApkDownloadHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.action.download;

public class ApkDownloadHelper {
}
