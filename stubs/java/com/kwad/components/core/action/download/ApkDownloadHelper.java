// Stand-in for ApkDownloadHelper (outside ad SDK, not available here): the same helper as download.helper.ApkDownloadHelper, under the name its callers import.
package com.kwad.components.core.action.download;

public class ApkDownloadHelper extends com.kwad.components.core.download.helper.ApkDownloadHelper {
}
