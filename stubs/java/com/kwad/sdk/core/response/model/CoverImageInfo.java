// Stand-in for CoverImageInfo (outside ad SDK, not available here): an ad's cover image: its address and size.
package com.kwad.sdk.core.response.model;

public class CoverImageInfo {
    private final String url;
    private final int width;
    private final int height;

    public CoverImageInfo(String url, int width, int height, boolean needEffect, boolean fallback) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() { return url; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
}
