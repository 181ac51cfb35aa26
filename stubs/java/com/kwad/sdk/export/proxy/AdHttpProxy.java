// Stand-in for AdHttpProxy (outside ad SDK, not available here): the SDK's HTTP client, over HttpURLConnection.
package com.kwad.sdk.export.proxy;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AdHttpProxy extends com.kwad.sdk.core.network.proxy.SdkHttpProxy {
    /** Copies the body of a GET into the stream; the time period bounds connect and read. */
    public void downloadUrlToStream(String url, OutputStream out, long timePeriod, boolean autoClose, AdHttpResponseListener listener) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            if (timePeriod > 0) {
                connection.setConnectTimeout((int) timePeriod);
                connection.setReadTimeout((int) timePeriod);
            }
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (autoClose) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
