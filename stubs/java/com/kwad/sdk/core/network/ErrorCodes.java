// Stand-in for ErrorCodes (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.network;

public class ErrorCodes {
    public static Object NETWORK_ERROR;
    public static Object NETWORK_TIMEOUT;
    public static com.kwad.sdk.core.network.ErrorCodes RESULT_DATA_EMPTY;
    public static com.kwad.sdk.core.network.ErrorCodes TIMEOUT;
    public static Object UNKNOWN_ERROR;
    public int errorCode;
    public String msg;
}
