// Stand-in for CoverImageInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.model;

public class CoverImageInfo {
    public CoverImageInfo(String a0, int a1, int a2, boolean a3, boolean a4) {}
    public CoverImageInfo() {}
}
