// Stand-in for DownloadService (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.api.proxy.app;

public class DownloadService {
}
