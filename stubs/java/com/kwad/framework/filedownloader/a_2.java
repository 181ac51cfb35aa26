// Stand-in for the SDK's download task a_2 (outside ad SDK, not available here): downloads one URL to a file on a worker thread.
package com.kwad.framework.filedownloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class a_2 {
    public static final int STATUS_COMPLETED = -3;
    public static final int STATUS_ERROR = -1;

    private final String url;
    private Object tag;
    private String path;
    private boolean forceReDownload;
    private m listener;
    private volatile int status;

    a_2(String url) { this.url = url; }

    public a_2 e(Object tag) { this.tag = tag; return this; }
    public a_2 bd(String path) { this.path = path; return this; }
    public a_2 bd(boolean forceReDownload) { this.forceReDownload = forceReDownload; return this; }
    public a_2 a(m listener) { this.listener = listener; return this; }
    public Object getTag() { return tag; }
    public String getPath() { return path; }
    public int vW() { return status; }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = target();
                    if (forceReDownload || !file.exists()) fetch(file);
                    status = STATUS_COMPLETED;
                    // Here the listener is called on the download thread; the SDK's downloader by
                    // default posts these callbacks to the main thread.
                    if (listener != null) listener.c(a_2.this);
                } catch (Throwable t) {
                    status = STATUS_ERROR;
                    if (listener != null) listener.a(a_2.this, t);
                }
            }
        }, "kwad-download").start();
    }

    private File target() {
        String name = path != null && path.length() > 0 ? path : String.valueOf(url.hashCode());
        File file = new File(name);
        if (!file.isAbsolute() && r.appContext != null) file = new File(r.appContext.getCacheDir(), name);
        return file;
    }

    private void fetch(File file) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (conn.getResponseCode() / 100 != 2) throw new java.io.IOException("HTTP " + conn.getResponseCode());
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
            }
        } finally {
            conn.disconnect();
        }
    }
}
