/*
 * Runs an external command and reports whether it exited with status 0. runCommand starts the
 * process and passes both its standard error and standard output to drainStream, which reads each
 * on a TaskExecutor thread and logs every line. It then blocks until the process ends. A failure
 * to start, an interruption and a non-zero exit all give false.
 */
package com.bytedance.pangle.dexopt;

import com.app.util.StringDecoder;
import com.bytedance.pangle.env.TaskExecutor;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.FileCloser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

public final class ShellExecutor {

    /**
     * The reader is closed in finally whether the stream ends or a read fails; closing it also
     * closes the wrapped process stream.
     */
    private static void drainStream(final InputStream stream) {
        TaskExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                try {
                    while (true) {
                        String line = reader.readLine();
                        if (line == null) break;
                        ZeusLogger.d(StringDecoder.decodeString(new byte[]{}, 4), StringDecoder.decodeString(new byte[]{}, 174) + line);
                    }
                } catch (IOException e) {
                    ZeusLogger.errReport(StringDecoder.decodeString(new byte[]{}, 176), StringDecoder.decodeString(new byte[]{}, 126) + e);
                } finally {
                    FileCloser.closeQuietly(reader);
                }
            }
        });
    }

    public static boolean runCommand(String[] command) {
        // An empty array is refused before exec, which throws IndexOutOfBoundsException for an
        // empty command.
        if (command.length <= 0) return false;
        try {
            Process process = Runtime.getRuntime().exec(command);
            // 为了避免缓冲区被写满而导致进程假死，需要将STDOUT与STDERR多余的输出内容去消耗掉
            InputStream errorStream = process.getErrorStream();
            InputStream inputStream = process.getInputStream();
            drainStream(errorStream);
            drainStream(inputStream);
            // 等待子进程结束
            int res = process.waitFor();
            // Only exit status 0 counts as success; any other status is reported with the full
            // argument list before falling through to false.
            if (res == 0) {
                return true;
            }
            ZeusLogger.errReport(StringDecoder.decodeString(new byte[]{}, 39), StringDecoder.decodeString(new byte[]{}, 169) + Arrays.toString(command));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return false;
    }

}
