// Stand-in for ErrorCodes (outside ad SDK, not available here): the SDK's request failures, a code and a message each.
package com.kwad.sdk.core.network;

public class ErrorCodes {
    public static final ErrorCodes NETWORK_ERROR = new ErrorCodes(-1, "network error");
    public static final ErrorCodes NETWORK_TIMEOUT = new ErrorCodes(-2, "network timeout");
    public static final ErrorCodes RESULT_DATA_EMPTY = new ErrorCodes(-3, "empty result");
    public static final ErrorCodes TIMEOUT = new ErrorCodes(-4, "timeout");
    public static final ErrorCodes UNKNOWN_ERROR = new ErrorCodes(-5, "unknown error");

    public final int errorCode;
    public final String msg;

    public ErrorCodes(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
