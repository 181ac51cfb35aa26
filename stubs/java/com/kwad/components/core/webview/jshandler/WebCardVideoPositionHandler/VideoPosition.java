// Stand-in for VideoPosition (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;

public class VideoPosition extends com.kwad.sdk.core.response.base.BaseModel {
    public int borderRadius;
    public int height;
    public double heightWidthRation;
    public int leftMargin;
    public double leftMarginRation;
    public int topMargin;
    public double topMarginRation;
    public int width;
    public double widthRation;
    public static class KSAdJSCornerModel extends com.kwad.sdk.core.response.base.BaseModel {
        public double bottomLeft;
        public double bottomRight;
        public double topLeft;
        public double topRight;
    }
}
