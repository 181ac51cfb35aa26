/*
 * Unpacks a plugin archive and moves out its native library. extractEntries copies the selected
 * entries of a zip file into a target directory, keeping their relative paths, and returns the
 * base names it wrote. moveLibraryFile uses AbiUtils.getAbi to build a prefix/abi/soName path
 * under its input directory and renames that file into an output directory. moveLibraryFile finds
 * a file only if such a tree already exists under inputDir.
 */
package com.kwad.library.solder.lib.install;

import android.text.TextUtils;

import com.app.util.StringDecoder;

import com.kwad.library.solder.lib.SolderLog;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.utils.CommonUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/*
 * 插件提取类
 */
public final class PluginExtractor {
    /**
     * 将解压目录中当前abi对应的so库文件移动到输出目录。
     */
    public static File moveLibraryFile(File inputDir, String soName, File outDir) throws IOException {
        // An empty ABI skips the lookup entirely, and the method falls through to return null.
        String abi = AbiUtils.getAbi();
        File newFile = null;
        if (!TextUtils.isEmpty(abi)) {
            new StringBuilder(StringDecoder.decodeString(new byte[]{}, 181)).append(abi);
            // Relative path inside inputDir; for soName libfoo.so it is the decoded prefix, the
            // separator, the abi, the separator, then libfoo.so.
            String libPath = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 139)).append(File.separator)
                    .append(abi).append(File.separator)
                    .append(soName).toString();
            File inputFile = new File(inputDir, libPath);
            // A missing file is not an error here: newFile stays null and the caller gets null
            // back.
            if (inputFile.exists()) {
                newFile = new File(outDir, soName);
                // renameTo moves the file out of the extracted tree rather than copying it, and it
                // can fail, for example across file systems; that failure becomes an IOException
                // instead of a null return.
                if (!inputFile.renameTo(newFile)) {
                    throw new IOException(StringDecoder.decodeString(new byte[]{}, 250));
                }
                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 201))
                        .append(inputFile.getAbsolutePath())
                        .append(StringDecoder.decodeString(new byte[]{}, 105)).append(newFile.getAbsolutePath());
            }
        }
        if (newFile == null) {
            new StringBuilder(StringDecoder.decodeString(new byte[]{}, 144)).append(soName)
                    .append(StringDecoder.decodeString(new byte[]{}, 190));
        }
        // Null means no library for the current ABI was found, so callers must check before use.
        return newFile;
    }

    /**
     * 解压文件
     * @param zipFile 压缩包文件
     * @param targetDir 目标路径
     * @return 返回解压出的文件名集合
     */
    public static Set<String> extractEntries(File zipFile, File targetDir) throws IOException {
        // A null or missing archive is rejected before targetDir is touched.
        if (null == zipFile || !zipFile.exists()) {
            throw new IOException(StringDecoder.decodeString(new byte[]{}, 150));
        }
        // Only base file names are collected, so two entries with the same file name in different
        // folders produce one element.
        Set<String> resultSet = new HashSet<>(4);
        CommonUtils.prepareDirectory(targetDir);
        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 178))
                .append(targetDir.getAbsolutePath())
                .append(StringDecoder.decodeString(new byte[]{}, 228)).append(zipFile.getName());

        ZipFile zip = null;
        InputStream in = null;
        OutputStream out = null;

        try {
            zip = new ZipFile(zipFile);
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                // 跳过不符合条件的条目
                if (name == null || name.contains(StringDecoder.decodeString(new byte[]{}, 168))
                        || !name.startsWith(StringDecoder.decodeString(new byte[]{}, 21) + File.separator)) {
                    continue;
                }
                // Directory entries are created on disk but add nothing to the returned set.
                if (entry.isDirectory()) {
                    File dir = new File(targetDir, name);
                    new StringBuilder(StringDecoder.decodeString(new byte[]{}, 181)).append(dir.getAbsolutePath());
                    CommonUtils.prepareDirectory(dir);
                    continue;
                }
                File file = new File(targetDir, name);
                new StringBuilder(StringDecoder.decodeString(new byte[]{}, 104)).append(file.getAbsolutePath());
                CommonUtils.prepareFile(file);
                byte[] buffer = new byte[4096];
                FileOutputStream fos = new FileOutputStream(file);
                out = fos;
                // The descriptor is taken from the raw file stream before it is wrapped, so that
                // sync can later force the written bytes to storage.
                FileDescriptor fd = fos.getFD();
                out = new BufferedOutputStream(fos);
                in = new BufferedInputStream(zip.getInputStream(entry));
                int length;
                while ((length = in.read(buffer)) != -1) {
                    out.write(buffer, 0, length);
                }
                // flush must come before sync; otherwise bytes still held in the
                // BufferedOutputStream would not reach the descriptor before it is synced.
                out.flush();
                fd.sync();
                // The streams are closed for each entry, but in and out keep their references, so
                // the finally block calls closeQuietly on them a second time.
                IoUtils.closeQuietly(in);
                IoUtils.closeQuietly(out);
                // For an entry a/b/libx.so this records libx.so, not the full path.
                resultSet.add(file.getName());
            }

        } catch (IOException e) {
            // Any IOException from opening, reading or writing is logged and rethrown with the
            // original as its cause; files already written stay on disk and the partial result set
            // is discarded.
            SolderLog.logError(StringDecoder.decodeString(new byte[]{}, 43), e);
            throw new IOException(StringDecoder.decodeString(new byte[]{}, 4) + e.getMessage(), e);
        } finally {
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(out);
            IoUtils.closeQuietly(zip);
        }
        return resultSet;
    }
}
