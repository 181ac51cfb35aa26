// Stand-in for e (outside ad SDK, not available here): the request failures of the native ad loader, under their short names.
package com.kwad.sdk.core.network;

public class e {
    public static final ErrorCodes aBw = new ErrorCodes(-6, "data parse error");
    public static final ErrorCodes aBx = ErrorCodes.RESULT_DATA_EMPTY;
}
