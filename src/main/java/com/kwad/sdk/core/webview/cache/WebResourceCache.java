/*
 * Serves WebView requests from a per-package offline cache. getResponse asks resolveEntry for the
 * CacheEntry matching a URL, and if that entry has a file path and its mime type passes
 * UrlWhitelist, wraps a buffered stream of the file in a WebResourceResponse from buildResponse.
 * resolveEntry first tries the static process-wide maps. On a miss it parses the package's JSON
 * index file, loads every listed entry into entryMap, records the package's host in hostMap, and
 * then looks up again. Whenever no response is built, a reason is left in the MessageHolder and
 * null is returned.
 */
package com.kwad.sdk.core.webview.cache;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.log.SdkLogger;
import com.kwad.sdk.core.webview.cache.model.CacheEntry;
import com.kwad.sdk.core.webview.cache2.UrlWhitelist;
import com.kwad.sdk.core.webview.cache2.WebViewFileUtils;
import com.kwad.sdk.core.webview.cache2.WebViewLoadReporter.MessageHolder;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.StringUtils;
import com.kwad.sdk.apk.ApkPackageInfo;
import com.kwad.sdk.utils.CommonUtils;
import com.app.util.Logger2;
import com.app.util.StringBuilderFactory;
import com.app.util.StringDecoder;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebResourceCache {
    // Entries keyed by the hash code of their relative path.
    private static final Map<String, CacheEntry> entryMap = new ConcurrentHashMap();
    /**
     * Maps a package name to the host taken from its index. While a host is present, resolveEntry
     * tries entryMap before reading the index file.
     */
    private static final Map<String, String> hostMap = new ConcurrentHashMap();

    @Nullable
    public static WebResourceResponse getResponse(Context context, String str, ApkPackageInfo apkPackageInfo, MessageHolder messageHolder, final boolean z) {
        CacheEntry resolveEntry;
        try {
            resolveEntry = resolveEntry(context, apkPackageInfo, str, messageHolder);
        } catch (Exception e) {
            SdkLogger.printStackTraceOnly(e);
            messageHolder.msg = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 137))
                    .append(Logger2.getStackTraceString(e)).toString();
            resolveEntry = null;
        }
        if (resolveEntry == null) {
            logDebug(z, messageHolder.msg);
            // A message already set by resolveEntry is kept; only an empty one is replaced by the
            // default text.
            if (TextUtils.isEmpty(messageHolder.msg)) {
                messageHolder.msg = StringDecoder.decodeString(new byte[]{}, 55);
            }
            return null;
        }
        String str2;
        if (TextUtils.isEmpty(resolveEntry.filePath)) {
            StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 55)).append(str);
            logDebug(z, StringBuilderFactory.appendDecoded(new byte[]{}, 253, builder));
            str2 = StringDecoder.decodeString(new byte[]{}, 120);
        } else if (UrlWhitelist.isWhitelisted(resolveEntry.mimeType)) {
            BufferedInputStream stream = CommonUtils.openBufferedStream(resolveEntry.filePath);
            // A null stream, for example a file that cannot be opened, produces a message naming
            // the file path instead of an exception.
            if (stream != null) {
                return buildResponse(stream, resolveEntry);
            }
            StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 249)).append(str);
            logDebug(z, StringBuilderFactory.appendDecodedAlt(new byte[]{}, 19, builder));
            str2 = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 105)).append(resolveEntry.filePath).toString();
        } else {
            StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 76)).append(resolveEntry.mimeType);
            logDebug(z, StringBuilderFactory.appendDecodedAlt(new byte[]{}, 105, builder));
            str2 = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 255)).append(resolveEntry.mimeType).toString();
        }
        messageHolder.msg = str2;
        return null;
    }

    // Logs only when not silenced.
    private static void logDebug(boolean z, String str) {
        if (z) {
            return;
        }
        SdkLogger.d(StringDecoder.decodeString(new byte[]{}, 226), str);
    }

    /**
     * Builds six response headers: three copied from the entry's headerInfo, one holding the mime
     * type and two fixed values. The returned response takes ownership of the stream, which is not
     * closed here. The entry's status must be one the WebResourceResponse constructor accepts
     * (100–599, outside 300–399), or construction throws.
     */
    private static WebResourceResponse buildResponse(InputStream inputStream, CacheEntry bVar) {
        String str = bVar.mimeType;
        HashMap hashMap = new HashMap();
        hashMap.put(StringDecoder.decodeString(new byte[]{}, 232), bVar.headerInfo.firstHeaderValue);
        hashMap.put(StringDecoder.decodeString(new byte[]{}, 98), StringDecoder.decodeString(new byte[]{}, 52));
        hashMap.put(StringDecoder.decodeString(new byte[]{}, 141), bVar.headerInfo.secondHeaderValue);
        hashMap.put(StringDecoder.decodeString(new byte[]{}, 79), str);
        hashMap.put(StringDecoder.decodeString(new byte[]{}, 74), bVar.headerInfo.thirdHeaderValue);
        hashMap.put(StringDecoder.decodeString(new byte[]{}, 120), StringDecoder.decodeString(new byte[]{}, 209));
        return new WebResourceResponse(bVar.mimeType, "", bVar.status, StringDecoder.decodeString(new byte[]{}, 5), hashMap, inputStream);
    }

    /**
     * Every miss re-parses the whole index and rewrites all of its entries, so a URL absent from
     * the index costs a file read on each request. A null result means no entry matched, with or
     * without a message.
     */
    private static CacheEntry resolveEntry(Context context, ApkPackageInfo apkPackageInfo, String str, MessageHolder messageHolder) throws IOException, JSONException {
        String host2 = getHost2(apkPackageInfo.packageName);
        // Without a known host the fast path is skipped and the index is read.
        CacheEntry entry = TextUtils.isEmpty(host2) ? null : getEntry(buildCachePath(host2, str));
        if (entry != null) {
            return entry;
        }
        String indexPath = WebViewFileUtils.getIndexFilePath(context, apkPackageInfo.md5);
        if (indexPath == null) {
            messageHolder.msg = StringDecoder.decodeString(new byte[]{}, 47);
            IoUtils.closeQuietly((Closeable) null);
            IoUtils.closeQuietly((Closeable) null);
            return null;
        }
        File file = new File(indexPath);
        if (!file.exists()) {
            messageHolder.msg = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 104)).append(indexPath).toString();
            IoUtils.closeQuietly((Closeable) null);
            IoUtils.closeQuietly((Closeable) null);
            return null;
        }
        InputStreamReader inputStreamReader;
        FileInputStream fis = new FileInputStream(file);
        try {
            inputStreamReader = new InputStreamReader(fis);
            try {
                String content = StringUtils.readString(inputStreamReader);
                if (TextUtils.isEmpty(content)) {
                    messageHolder.msg = StringDecoder.decodeString(new byte[]{}, 88);
                    IoUtils.closeQuietly(fis);
                    IoUtils.closeQuietly(inputStreamReader);
                    return null;
                }
                JSONObject jsonObject = new JSONObject(content);
                Iterator<String> keys = jsonObject.keys();
                // Each index key is a relative path whose value is parsed into a CacheEntry. For
                // key "a/b.js" the file path becomes the cache directory, a fixed separator and
                // "a/b.js", and the entry is stored under String.valueOf("a/b.js".hashCode()).
                while (keys.hasNext()) {
                    String str2 = keys.next();
                    JSONObject entryJson = jsonObject.getJSONObject(str2);
                    CacheEntry cacheEntry = new CacheEntry();
                    cacheEntry.parseJson(entryJson);
                    String host = Uri.parse(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 6)).append(str2).toString()).getHost();
                    cacheEntry.host = host;
                    cacheEntry.filePath = WebViewFileUtils.getCacheDirPath(context, apkPackageInfo.md5) + StringDecoder.decodeString(new byte[]{}, 134) + str2;
                    if (TextUtils.isEmpty(cacheEntry.mimeType)) {
                        // If the index gives no mime type, one is guessed from the file name's
                        // extension. This can be null when the extension is unknown.
                        cacheEntry.mimeType = URLConnection.getFileNameMap().getContentTypeFor(cacheEntry.filePath);
                    }
                    putEntry(str2, cacheEntry);
                    // host2 ends up as the host of the last key iterated. For an index that mixes
                    // hosts, the stored host therefore depends on JSONObject key order.
                    host2 = host;
                }
                putHost(apkPackageInfo.packageName, host2);
                // Looks up again with the host now known; this is null if no index key equals host
                // plus URL path.
                entry = getEntry(buildCachePath(host2, str));
                IoUtils.closeQuietly(fis);
                IoUtils.closeQuietly(inputStreamReader);
                return entry;
            } catch (Throwable th) {
                IoUtils.closeQuietly(fis);
                IoUtils.closeQuietly(inputStreamReader);
                throw th;
            }
        } catch (Throwable th2) {
            // This catch also runs after the inner catch rethrows. In that case the reader is
            // already closed and only the stream is closed again, which closeQuietly tolerates.
            inputStreamReader = null;
            IoUtils.closeQuietly(fis);
            IoUtils.closeQuietly(inputStreamReader);
            throw th2;
        }
    }

    private static void putEntry(String str, CacheEntry cacheEntry) {
        // A later put with the same key overwrites the earlier entry, so re-reading an index
        // replaces old entries.
        entryMap.put(String.valueOf(str.hashCode()), cacheEntry);
    }

    private static String buildCachePath(String str, String str2) {
        return StringBuilderFactory.of(str).append(Uri.parse(str2).getPath()).toString();
    }

    private static void putHost(String str, String str2) {
        // Empty package names or hosts are never stored, so an index that yields no host leaves
        // the fast path disabled for that package.
        if (!(TextUtils.isEmpty(str2) || TextUtils.isEmpty(str))) {
            hostMap.put(str, str2);
        }
    }

    private static CacheEntry getEntry(String str) {
        return (CacheEntry) entryMap.get(String.valueOf(str.hashCode()));
    }

    private static String getHost2(String str) {
        return (String) hostMap.get(str);
    }
}
