/*
 * Deletes older files from a directory under the application's data directory and keeps the newest
 * one. A caller gets the shared instance through getInstance and calls scheduleClean. That call
 * records the current time and, ten seconds later on TaskExecutor, runs deleteExpiredFiles with
 * that time as an upper bound for the cutoff. Any Throwable raised during the clean is caught and
 * logged, so it does not escape the scheduled task.
 */
package com.kwad.components.core.cache2;

import android.content.Context;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.TaskExecutor;
import com.app.util.StringDecoder;


import java.io.File;
import java.io.FileFilter;
import java.util.concurrent.TimeUnit;

public final class FileCleaner {
    private FileCleaner() {
    }

    public FileCleaner(byte ignored) {
        this();
    }

    /**
     * The cutoff is the smaller of scheduledAt and the newest modification time, and only files
     * strictly older than it are deleted. For example, with files modified at 100, 200 and 300 and
     * scheduledAt 250, the files at 100 and 200 are deleted. With scheduledAt 400 the cutoff
     * becomes 300, so the file at 300 survives in both cases.
     */
    private void deleteExpiredFiles(final Context context, final long scheduledAt) {
        File[] listFiles = getCacheDir(context).listFiles(new FileFilter() {
            @Override // java.io.FileFilter
            public final boolean accept(File file) {
                String name = file.getName();
                return name.startsWith(StringDecoder.decodeString(new byte[]{}, 154)) && name.endsWith(StringDecoder.decodeString(new byte[]{}, 86));
            }
        });
        // listFiles gives null when the directory is missing or cannot be read, and an empty array
        // when nothing matches; in both cases there is nothing to delete.
        if (listFiles == null || listFiles.length <= 0) {
            return;
        }
        long newestModified = 0;
        for (File file : listFiles) {
            newestModified = Math.max(newestModified, file.lastModified());
        }
        // Keep the newest file; delete those older than it or than the scheduling time
        long min = Math.min(scheduledAt, newestModified);
        for (File candidate : listFiles) {
            if (candidate.exists() && candidate.lastModified() < min) {
                candidate.delete();
            }
        }
    }

    public static void cleanUp(FileCleaner cleaner, Context context, long scheduledAt) {
        cleaner.deleteExpiredFiles(context, scheduledAt);
    }

    private static File getCacheDir(Context context) {
        return new File(context.getApplicationInfo().dataDir, StringDecoder.decodeString(new byte[]{}, 120));
    }

    public static FileCleaner getInstance() {
        return SingletonHolder.getInstance();
    }

    public final void scheduleClean(final Context context) {
        // The time is captured at scheduling, not when the task runs, so files written during the
        // ten-second delay are newer than the cutoff and are kept.
        final long currentTimeMillis = System.currentTimeMillis();
        TaskExecutor.schedule(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                try {
                    FileCleaner.cleanUp(FileCleaner.this, context, currentTimeMillis);
                } catch (Throwable t) {
                    Logger2.printStackTraceOnly(t);
                }
            }
        }, 10L, TimeUnit.SECONDS);
    }

    /**
     * The holder class is initialised only on its first use, so the single instance is created
     * lazily and exactly once by JVM class initialisation.
     */
    public static final class SingletonHolder {
        private static final FileCleaner INSTANCE = new FileCleaner((byte) 0);

        public static FileCleaner getInstance() {
            return INSTANCE;
        }
    }
}
