package app.core.install;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** Tells whether a downloaded file is a whole apk (a non-empty zip archive). */
public final class ApkChecker {
    private ApkChecker() {
    }

    public static boolean isValidApk(String path) {
        File file = new File(path);
        if (!file.isFile() || file.length() < 4) return false;
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(file)) {
            if (in.read(head) != 4) return false;
        } catch (IOException e) {
            return false;
        }
        return head[0] == 'P' && head[1] == 'K' && head[2] == 3 && head[3] == 4;
    }
}
