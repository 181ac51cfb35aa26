// Stand-in for UuidUtils (outside ad SDK, not available here): one random UUID per process.
package com.kwad.sdk.utils;

public class UuidUtils {
    private static final String UUID_TEXT = java.util.UUID.randomUUID().toString();

    public static String getUuid() { return UUID_TEXT; }
}
