/*
 * Builds paths under a web-view cache directory inside the app's files directory, creates that
 * directory and files on demand, extracts one query parameter or the last path segment from a URL,
 * and unpacks a zip package. Every path method starts from getWebViewCacheDir. That method
 * resolves the base through getFilesBaseDir, which falls back to a path built from the package
 * name when getFilesDir returns null, and creates the directory if it is absent. The public path
 * builders return null when that path is empty. getIndexFilePath builds on getCacheDirPath, and
 * unzipPackage checks each zip entry against the cache directory before writing it under the id
 * path.
 */
package com.kwad.sdk.core.webview.cache2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.crash.utils.IoUtils;
import com.app.util.StringDecoder;

import i1Il1I1ili.iIliiliI1LL.i1Il1I1ili.I11LllILLI.I11LllILLI;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class WebViewFileUtils {

    /**
     * Joins the cache directory, a separator and name through I11LllILLI.joinPath.
     */
    public static String getCachePath(Context context, String name) {
        String cacheDir = getWebViewCacheDir(context);
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        StringBuilder builder = I11LllILLI.newBuilder(cacheDir);
        return I11LllILLI.joinPath(builder, File.separator, name);
    }

    /**
     * Appends a separator and relativePath, then passes the builder to
     * I11LllILLI.appendDecodedText, whose return value is the result.
     */
    public static String getCacheFilePath(Context context, String relativePath) {
        String cacheDir = getWebViewCacheDir(context);
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        StringBuilder builder = I11LllILLI.newBuilder(cacheDir)
                .append(File.separator)
                .append(relativePath);
        return I11LllILLI.appendDecodedText(new byte[]{}, 128, builder);
    }

    /**
     * Takes the same steps as getCachePath, so both return the same path for the same argument.
     */
    public static String getCacheRootPath(Context context, String dir) {
        String cacheDir = getWebViewCacheDir(context);
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        StringBuilder builder = I11LllILLI.newBuilder(cacheDir);
        return I11LllILLI.joinPath(builder, File.separator, dir);
    }

    /**
     * getIndexFilePath appends the index file name directly to this result, so the text built here
     * must end the way a directory path does.
     */
    public static String getCacheDirPath(Context context, String entry) {
        String cacheDir = getWebViewCacheDir(context);
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        StringBuilder builder = I11LllILLI.newBuilder(cacheDir);
        I11LllILLI.appendParts(builder, File.separator, entry, File.separator);
        return I11LllILLI.appendDecodedText(new byte[]{}, 236, builder);
    }

    private static File getFilesBaseDir(Context context) {
        File baseDirFile = context.getFilesDir();
        if (baseDirFile == null) {
            // 兼容一些手机拿不到files目录的问题
            StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 175)).append(context.getPackageName());
            // This fallback path is not created here; the mkdirs call in getWebViewCacheDir
            // creates it together with the cache subdirectory.
            String path = I11LllILLI.appendDecodedText(new byte[]{}, 147, builder);
            baseDirFile = new File(path);
        }
        return baseDirFile;
    }

    /**
     * 获取url中的查询参数
     */
    public static String getUrlQueryParam(String url) {
        String queryParams;
        // Uri.parse throws on a null url, and getQueryParameter throws on an opaque URI; both
        // cases are caught and give "". A parseable URL without the parameter gives null instead.
        try {
            Uri u = Uri.parse(url);
            queryParams = u.getQueryParameter(StringDecoder.decodeString(new byte[]{}, 70));
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decodeString(new byte[]{}, 128),
                    StringDecoder.decodeString(new byte[]{}, 177) + url);
            queryParams = "";
        }
        return queryParams;
    }

    /**
     * Keeps the part of the last path segment before a marker. The result stays empty when the URL
     * has no path segments or the segment lacks the marker, and any exception is logged and also
     * leaves it empty.
     */
    public static String getUrlFileName(String url) {
        String fileName = "";
        try {
            Uri u = Uri.parse(url);
            List<String> list = u.getPathSegments();
            String fileWithQueryParams = null;
            if (list != null && list.size() > 0) {
                fileWithQueryParams = list.get(list.size() - 1);
            }
            if (!TextUtils.isEmpty(fileWithQueryParams) && fileWithQueryParams.contains(StringDecoder.decodeString(new byte[]{}, 244))) {
                fileName = fileWithQueryParams.substring(0, fileWithQueryParams.indexOf(StringDecoder.decodeString(new byte[]{}, 208)));
            }
        } catch (Throwable e) {
            Logger2.error(StringDecoder.decodeString(new byte[]{}, 43),
                    StringDecoder.decodeString(new byte[]{}, 211) + url);
        }
        return fileName;
    }

    /**
     * 必须存在的文件夹，先判断是否存在，如果不存在则创建一个
     */
    private static boolean ensureDirExists(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            return dir.mkdirs();
        }
        return true;
    }

    /**
     * Creates the cache directory and an empty file with a fixed name inside it when they are
     * missing. An IOException from createNewFile reaches the caller.
     */
    public static File getOrCreateCacheFile(Context context) throws IOException {
        String cacheDir = getWebViewCacheDir(context);
        if (TextUtils.isEmpty(cacheDir)) {
            return null;
        }
        ensureDirExists(cacheDir);
        File cacheFile = new File(cacheDir, StringDecoder.decodeString(new byte[]{}, 51));
        if (!cacheFile.exists()) {
            cacheFile.createNewFile();
        }
        return cacheFile;
    }

    public static void unzipPackage(Context context, String file, String id) throws IOException {
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(file));
        ZipEntry zipEntry;
        String szName;
        // Entries are checked against the cache directory but written to id plus the entry name,
        // so id must be a directory path.
        while ((zipEntry = inZip.getNextEntry()) != null) {
            szName = zipEntry.getName();
            // 解压目标必须位于缓存目录内，防止路径穿越
            String targetPath = getWebViewCacheDir(context);
            // The trailing separator stops a sibling directory whose name merely starts with the
            // cache directory's name, such as "cache2x" next to "cache2", from passing the prefix
            // test.
            String canonicalTargetPath = new File(targetPath).getCanonicalPath() + File.separator;
            if (!new File(targetPath, szName).getCanonicalPath().startsWith(canonicalTargetPath)) {
                // The first entry that resolves outside the directory ends the whole loop, so the
                // entries after it are not extracted either.
                break;
            }
            if (zipEntry.isDirectory()) {
                // Directory entry names end in "/", which the substring removes before mkdirs.
                // Names that contain the decoded marker create no folder.
                if (!szName.contains(StringDecoder.decodeString(new byte[]{}, 130))) {
                    szName = szName.substring(0, szName.length() - 1);
                    StringBuilder builder = I11LllILLI.newBuilder(id);
                    String target = I11LllILLI.joinPath(builder, File.separator, szName);
                    File folder = new File(target);
                    folder.mkdirs();
                }
                continue;
            }
            StringBuilder builder = I11LllILLI.newBuilder(id);
            String target = I11LllILLI.joinPath(builder, File.separator, szName);
            File file1 = new File(target);
            if (!file1.exists()) {
                // Creating the parent here lets a file extract even when its directory entry comes
                // later in the archive or is absent.
                file1.getParentFile().mkdirs();
                file1.createNewFile();
            }
            // FileOutputStream truncates an existing file. The entry is copied in 1024-byte chunks
            // until read returns -1 at the end of that entry.
            FileOutputStream out = new FileOutputStream(file1);
            int len;
            byte[] buffer = new byte[1024];
            while ((len = inZip.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                out.flush();
            }
            IoUtils.closeQuietly(out);
        }
        IoUtils.closeQuietly(inZip);
    }

    /**
     * Returns the path even when mkdirs fails, so callers may get a directory that does not exist.
     */
    private static String getWebViewCacheDir(Context context) {
        File baseDirFile = getFilesBaseDir(context);
        StringBuilder builder = new StringBuilder()
                .append(baseDirFile)
                .append(File.separator);
        String path = I11LllILLI.appendDecodedText(new byte[]{}, 66, builder);

        File dirFile = new File(path);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return path;
    }

    /** The index file of an unpacked H5 package: it maps each file of the package to its headers. */
    public static String getIndexFilePath(Context context, String id) {
        // A null result from getCacheDirPath passes through unchanged.
        String dir = getCacheDirPath(context, id);
        return dir == null ? null : dir + INDEX_FILE_NAME;
    }

    private static final String INDEX_FILE_NAME = "index.json";
}
