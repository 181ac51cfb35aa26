// Stand-in for VideoCacheProxy (outside ad SDK, not available here): a folder of video heads, one file per URL, fetched up to a size.
package com.kwad.sdk.core.videocache;

import com.kwad.sdk.core.network.http.HttpDownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class VideoCacheProxy {
    private final File dir;

    public VideoCacheProxy(File dir) { this.dir = dir; }

    private File fileOf(String url) { return new File(dir, Integer.toHexString(url.hashCode())); }

    public boolean isCached(String url) { return fileOf(url).length() > 0; }

    /** Fetches the first bytes of the URL into the cache; the reason of a failure goes into the result. */
    public boolean preload(String url, int maxBytes, HttpDownloader.DownloadResult result, Object listener) {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            result.msg = "no cache folder";
            return false;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); FileOutputStream out = new FileOutputStream(fileOf(url))) {
                byte[] buffer = new byte[8192];
                int total = 0;
                int n;
                while (total < maxBytes && (n = in.read(buffer, 0, Math.min(buffer.length, maxBytes - total))) != -1) {
                    out.write(buffer, 0, n);
                    total += n;
                }
            }
            return true;
        } catch (IOException e) {
            result.msg = e.getMessage();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
