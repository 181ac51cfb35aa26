package lib.platform.base.common.util;

import java.net.URLDecoder;
import java.net.URLEncoder;

/** URL-encodes a query value and decodes one that comes back; "" on failure. */
public final class CodecUtils {
    private CodecUtils() {
    }

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }

    public static String decode(String value) {
        try {
            return URLDecoder.decode(value == null ? "" : value, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
