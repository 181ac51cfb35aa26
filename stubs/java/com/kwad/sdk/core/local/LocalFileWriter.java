// Stand-in for LocalFileWriter (outside ad SDK, not available here): writes a page's text to a file of the app.
package com.kwad.sdk.core.local;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class LocalFileWriter {
    public static LocalWriteResult write(android.content.Context context, String fileName, byte[] key, String content) {
        if (context == null || fileName == null) {
            return LocalWriteResult.NO_CONTEXT;
        }
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), fileName))) {
            out.write(content.getBytes("UTF-8"));
            return LocalWriteResult.SUCCESS;
        } catch (IOException e) {
            return LocalWriteResult.FAIL;
        }
    }
}
