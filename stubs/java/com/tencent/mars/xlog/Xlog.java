// Stand-in for the Mars xlog appender (outside Tencent Mars SDK with its native library, not available here): writes plain lines to a file in the log folder.
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Appends plain text lines to a single file named prefix.xlog, not the compressed, dated files
 * Mars writes. On open, files older than the setMaxAliveTime seconds are deleted, and write errors
 * are dropped.
 */
public class Xlog {
    public static final int LEVEL_VERBOSE = 0;
    public static final int AppednerModeAsync = 0;
    public static final int ZLIB_MODE = 0;

    public static class XLogConfig {
        public int level;
        public int mode;
        public String logdir;
        public String nameprefix;
        public int compressmode;
        public int compresslevel;
        public String cachedir;
        public int cachedays;
    }

    private Writer writer;
    private long maxAliveSeconds;

    public void setMaxAliveTime(long instance, long seconds) {
        maxAliveSeconds = seconds;
    }

    synchronized void open(String logdir, String prefix) {
        File dir = new File(logdir);
        dir.mkdirs();
        File[] old = dir.listFiles();
        if (old != null && maxAliveSeconds > 0) {
            for (File f : old) {
                if (System.currentTimeMillis() - f.lastModified() > maxAliveSeconds * 1000L) f.delete();
            }
        }
        try {
            writer = new FileWriter(new File(dir, prefix + ".xlog"), true);
        } catch (IOException e) {
            writer = null;
        }
    }

    synchronized void write(String level, String tag, String msg) {
        if (writer == null) return;
        try {
            writer.write(level + "/" + tag + ": " + msg + "\n");
        } catch (IOException ignored) {
        }
    }

    synchronized void flush(boolean close) {
        if (writer == null) return;
        try {
            writer.flush();
            if (close) {
                writer.close();
                writer = null;
            }
        } catch (IOException ignored) {
        }
    }
}
