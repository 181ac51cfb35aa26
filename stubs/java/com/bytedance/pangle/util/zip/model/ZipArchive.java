// Stand-in for the Pangle plugin host's zip archive model (outside Pangle plugin host, not available here): file, central directory, field writer.
package com.bytedance.pangle.util.zip.model;

import com.bytedance.pangle.util.zip.directory.ZipByteBuffer;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ZipArchive {
    public final File file;
    public final CentralDirectory centralDirectory = new CentralDirectory();
    public final ZipByteBuffer buffer = new ZipByteBuffer();

    public ZipArchive(File file) {
        this.file = file;
    }

    public static class CentralDirectory {
        public final List<ZipEntryRecord> entries = new ArrayList<>();

        public void removeEntries(Set<String> names) {
            for (Iterator<ZipEntryRecord> it = entries.iterator(); it.hasNext(); ) {
                if (names.contains(it.next().name)) it.remove();
            }
        }
    }
}
