// Stand-in for DecodedResult (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.imageloader.core.decode;

public class DecodedResult {
    public android.graphics.Bitmap mBitmap;
}
