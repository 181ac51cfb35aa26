// Stand-in for IoUtils2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.crash.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class IoUtils2 {
    public static String readText(InputStream in) throws IOException {
        return readToString(new InputStreamReader(in, "UTF-8"));
    }

    public static String readToString(Reader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[4096];
        int n;
        while ((n = reader.read(buf)) != -1) {
            sb.append(buf, 0, n);
        }
        return sb.toString();
    }
}
