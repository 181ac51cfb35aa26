/*
 * Downloads images over HTTP with OkHttp, shrinks large ones, keeps a copy on disk and hands each
 * requester a bitmap. loadUrl is the entry point for every load. A url whose path is recorded in
 * pathCache and whose file still decodes is read back by a LoadTask. A url already being
 * downloaded gets its listener added to the set in pendingListeners. Otherwise a request is
 * enqueued, and its callback decodes and samples the body, then saves it through saveToDisk under
 * an MD5 of the url. notifySuccess and notifyLoadFail empty the pending set on the main thread and
 * remove the url, so a later call starts a fresh download.
 */
package app.lifecycle.dispatch.core.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import com.app.util.StringDecoder;

import app.glide.config2.ImageManager;
import app.lifecycle.dispatch.core.assetconfig.HashUtils;
import app.assetconfig.LogUtils;
import app.assetconfig.MainHandler;
import app.task.TaskExecutor;
import app.sdk.core.base.singleton.SingletonBase;
import app.linkutils.formatter.messages.ErrorMessageBuilder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Future;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BitmapLoader extends SingletonBase {

    private static final String TAG = StringDecoder.decodeString(new byte[]{}, 111);
    /**
     * Byte budget used in two places: the JPEG quality loop stops once the output fits under it,
     * and onResponse divides the body size by it to decide whether to re-decode.
     */
    private static final int MAX_BYTES = 80 * 1024; // 80kB


    /**
     * 压缩图片分辨率的上限
     */
    private static final int MAX_PIXELS_LARGE = 512 * 512;// 超过这个数值的图片才缩放
    private static final int MAX_PIXELS_SMALL = 256 * 256;// 输出的目标分辨率
    public OkHttpClient httpClient = new OkHttpClient();
    private float memoryMb = 0;
    private int cacheSizeMin = 128;
    private int cacheSizeSmall = 256;
    private int cacheSizeMedium = 512;
    private int cacheSizeLarge = 1024;
    private int cacheSizeMax = 2048;
    /**
     * Maps each url, exactly as the caller passed it, to the listeners waiting on its download; an
     * entry exists from the put in loadUrl until a notify method removes it on the main thread.
     */
    private ConcurrentHashMap<String, CopyOnWriteArraySet<LoadListener>> pendingListeners;
    /**
     * Maps a url to the absolute path of its saved file; it lives only in memory, which
     * cleanDirectory relies on when deciding to wipe the cache directory.
     */
    private LruCache<String, String> pathCache;
    private LruCache<String, Bitmap> bitmapCache;

    @Deprecated
    public BitmapLoader() {
        // Capacities count entries, not bytes, since sizeOf is not overridden; past 500 the least
        // recently used path is dropped while its file stays on disk.
        pathCache = new LruCache<>(500);
        pendingListeners = new ConcurrentHashMap<>();
        bitmapCache = new LruCache<>(500);
    }

    /**
     * Encodes bitmap, saves the bytes under key via saveToDisk and returns the bitmap, which is a
     * resampled RGB_565 copy when a PNG had to be shrunk. Bitmaps without alpha go to JPEG with
     * falling quality; bitmaps with alpha go to PNG, whose lossless encoder ignores quality, so
     * size is cut by decoding at a smaller resolution instead.
     */
    private Bitmap compressBitmap(Context context, int quality, String key, Bitmap bitmap) {
        Bitmap.CompressFormat format;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            if (!bitmap.hasAlpha()) {
                format = Bitmap.CompressFormat.JPEG;
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 27),
                        StringDecoder.decodeString(new byte[]{}, 110));
                // lower the quality step by step until the output is small enough
                while (baos.toByteArray().length > MAX_BYTES && quality > 5 || quality == 90) {
                    baos.reset();
                    bitmap.compress(format, quality, baos);
                    quality -= 5;
                }
            } else {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 97), StringDecoder.decodeString(new byte[]{}, 34));
                format = Bitmap.CompressFormat.PNG;
                bitmap.compress(format, quality, baos);
                if (baos.toByteArray().length > MAX_BYTES) { // 再次压缩
                    LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 77),
                            StringDecoder.decodeString(new byte[]{}, 253) +
                                    formatSize(baos.toByteArray().length));
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    // A bounds-only decode fills outWidth and outHeight so a sample size can be
                    // chosen without allocating pixels.
                    BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, options);
                    // E.g. a 1024x1024 PNG: 1048576 / 65536 = 16, square root 4, so it is decoded
                    // at 256x256.
                    options.inSampleSize = computeSampleSize(options, -1, MAX_PIXELS_SMALL); // 用目标分辨率再次解码
                    options.inJustDecodeBounds = false;
                    options.inPreferredConfig = Bitmap.Config.RGB_565; // 优化内存占用，一个像素只要2个字节
                    Bitmap bm = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, options);
                    baos.reset();
                    // The smaller bitmap is re-encoded so the bytes saved below match the returned
                    // bitmap.
                    bm.compress(format, quality, baos);
                    bitmap = bm;
                }
            }
            // Whichever branch ran, the bytes last written to baos are what goes to disk.
            saveToDisk(context, key, baos.toByteArray());
            baos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Rounds calculateSampleSize's result up to a power of two when it is at most 8, otherwise up
     * to a multiple of 8: 3 gives 4, 7 gives 8, 10 gives (10 + 7) / 8 * 8 = 16.
     */
    public static int computeSampleSize(BitmapFactory.Options options,
                                        int minSideLength, int maxNumOfPixels) {
        int initialSize = calculateSampleSize(options, minSideLength, maxNumOfPixels);
        int roundedSize;
        if (initialSize <= 8) {
            roundedSize = 1;
            while (roundedSize < initialSize) {
                roundedSize <<= 1;
            }
        } else {
            roundedSize = (initialSize + 7) / 8 * 8;
        }
        return roundedSize;
    }

    /**
     * Dropping the entry lets the next loadUrl for this url start a new request instead of joining
     * one that has finished.
     */
    private void removePending(String url) {
        pendingListeners.remove(url);
    }

    /**
     * Writes bitmap to a file named by the MD5 hex of url in the app-private directory and records
     * its absolute path in pathCache; on an IOException it only logs, so no new path is recorded.
     */
    private void saveToDisk(Context context, String url, byte[] bitmap) {
        File saveFile;
        FileOutputStream fos;
        File cacheDir = context.getDir(StringDecoder.decodeString(new byte[]{}, 69), Context.MODE_PRIVATE);
        cleanDirectory(cacheDir);
        try {
            // Hashing gives a fixed-length hex file name whatever characters the url contains.
            String key = HashUtils.md5Hex(url);
            saveFile = new File(cacheDir.getAbsolutePath(), key);
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 252), StringDecoder.decodeString(new byte[]{}, 192) +
                    saveFile.getAbsolutePath());
            fos = new FileOutputStream(saveFile);
            fos.write(bitmap, 0, bitmap.length);
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 182), StringDecoder.decodeString(new byte[]{}, 8) +
                    formatSize(saveFile.length()));
            fos.flush();
            fos.close();
            // The path is stored only after write, flush and close returned without error.
            pathCache.put(url, saveFile.getAbsolutePath());
        } catch (IOException e) {
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 188),
                    StringDecoder.decodeString(new byte[]{}, 181) + e.getMessage());
        }
    }

    /**
     * Creates the directory, with any parents, when it is absent; the delete branch runs only
     * while pathCache has no entries.
     */
    private void cleanDirectory(File file) {
        if (!file.exists()) {
            file.mkdirs();
        } else {
            // nothing is cached yet, so the files left in the directory are removed
            if (pathCache.size() == 0) {
                File[] files = file.listFiles();
                if (files != null && files.length > 0) {
                    for (File f : files) {
                        f.delete();
                    }
                }
            }
        }
    }

    /**
     * Formats a byte count in 1024-based steps with the DecimalFormat pattern and a per-range
     * suffix, e.g. 1536 is below 1024 * 1024 and is formatted from 1536 / 1024.0 = 1.5.
     */
    public static String formatSize(long size) {
        DecimalFormat formater = new DecimalFormat(StringDecoder.decodeString(new byte[]{}, 104));
        String zeroText = StringDecoder.decodeString(new byte[]{}, 40);
        if (size == 0L) {
            return zeroText;
        }
        if (size < 1024L) {
            return formater.format((double) size) + StringDecoder.decodeString(new byte[]{}, 172);
        }
        if (size < 1024L * 1024) {
            return formater.format(size / 1024.0) + StringDecoder.decodeString(new byte[]{}, 123);
        }
        if (size < 1024L * 1024 * 1024) {
            return ErrorMessageBuilder.decodeAppend(new byte[]{}, 7,
                    new StringBuilder().append(formater.format(size / (1024.0 * 1024))));
        }
        return formater.format(size / (1024.0 * 1024 * 1024)) + StringDecoder.decodeString(new byte[]{}, 76);
    }

    /**
     * With no recorded path the listener fails at once on the caller's thread; otherwise a
     * LoadTask is submitted through TaskExecutor.submitToCached and reports back itself.
     */
    private void loadFromCache(final String url, final LoadListener listener) {
        if (pathCache == null || pathCache.get(url) == null) {
            {
                listener.onLoadFail(url, StringDecoder.decodeString(new byte[]{}, 82));
            }
        } else {
            TaskExecutor.getInstance().submitToCached(new LoadTask(this, url, listener));

        }
    }

    /**
     * Decodes data at full size (inSampleSize 1) without touching any cache; returns null when
     * BitmapFactory cannot read the bytes.
     */
    public static Bitmap decodeBitmap(byte[] data) {
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inSampleSize = 1;
        InputStream is = new ByteArrayInputStream(data);
        SoftReference<Bitmap> softRef = new SoftReference<>(BitmapFactory.decodeStream(is, null, opt));
        Bitmap bitmap = softRef.get();
        try {
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Static accessor that lets LoadTask read the loader's private pathCache.
     */
    public static LruCache<String, String> getPathCache(BitmapLoader loader) {
        return loader.pathCache;
    }

    /**
     * Casts the instance that SingletonBase.getInstance returns for this class.
     */
    public static BitmapLoader getInstance() {
        return (BitmapLoader) getInstance(BitmapLoader.class);
    }

    /**
     * Does nothing unless url is pending; otherwise it posts to the main thread, where each
     * waiting listener gets onLoadFail with message, then the set is cleared and the url removed
     * from pendingListeners.
     */
    private void notifyLoadFail(final String url, final String message) {
        if (pendingListeners.containsKey(url)) {
            MainHandler.getHandler().post(new Runnable() {

                @Override
                public void run() {
                    CopyOnWriteArraySet<LoadListener> listeners = pendingListeners.get(url);
                    if (listeners != null && listeners.size() > 0) {
                        Iterator<LoadListener> it = listeners.iterator();
                        LoadListener listener;
                        while (it.hasNext()) {
                            listener = it.next();
                            listener.onLoadFail(url, message);
                        }
                        listeners.clear();
                    }
                    removePending(url);

                }
            });
        }
    }

    private int calculateCacheSize() {
        if (memoryMb == 0) {
            memoryMb = (float) (Runtime.getRuntime().maxMemory() * 1.0 / (1024 * 1024));
        }
        if (memoryMb <= cacheSizeMin) {
            return cacheSizeMin;
        } else if (memoryMb <= cacheSizeSmall) {
            return cacheSizeSmall;
        } else if (memoryMb <= cacheSizeMedium) {
            return cacheSizeMedium;
        } else if (memoryMb <= cacheSizeLarge) {
            return cacheSizeLarge;
        } else {
            return cacheSizeMax;
        }
    }


    /**
     * Delivers bitmap on the main thread to every listener waiting on url, giving each its own
     * mutable RGB_565 copy so that no two listeners share a bitmap.
     */
    private void notifySuccess(final String url, final Bitmap bitmap) {
        if (pendingListeners.containsKey(url)) {
            MainHandler.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    CopyOnWriteArraySet<LoadListener> listeners = pendingListeners.get(url);
                    if (listeners != null && listeners.size() > 0) {
                        Iterator<LoadListener> it = listeners.iterator();
                        LoadListener listener;
                        while (it.hasNext()) {
                            listener = it.next();
                            try {
                                // A copy that returns null or throws fails only this listener; the
                                // others still get their copies.
                                Bitmap bm = bitmap.copy(Bitmap.Config.RGB_565, true);
                                if (bm != null) {

                                    listener.onLoadSuccess(url, bm);
                                } else {
                                    listener.onLoadFail(url, StringDecoder.decodeString(new byte[]{}, 4));
                                }
                            } catch (Exception e) {
                                listener.onLoadFail(url, StringDecoder.decodeString(new byte[]{}, 94));
                            }
                        }
                        listeners.clear();
                        // Recycled only after every copy has been taken; in this method listeners
                        // receive only copies, not bitmap itself, and with no listener waiting the
                        // source is left unrecycled.
                        if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();

                    }
                    removePending(url);
                }
            });
        }
    }

    /**
     * Picks a sample size from the bounds in options: lowerBound is the smallest divisor that
     * brings the pixel count down to maxNumOfPixels, upperBound the largest that keeps both sides
     * at least minSideLength, and -1 turns a limit off. E.g. 2000x1500 with maxNumOfPixels 262144
     * and no side limit: 3000000 / 262144 ≈ 11.44, square root ≈ 3.38, so 4.
     */
    private static int calculateSampleSize(BitmapFactory.Options options,
                                           int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;

        int lowerBound = (maxNumOfPixels == -1) ? 1 :
                (int) Math.ceil(Math.sqrt(w * h / maxNumOfPixels));// 图片像素总量除以目标像素的上限
        int upperBound;
        if (minSideLength == -1) {
            upperBound = 128;
        } else {
            upperBound = (int) Math.min(Math.floor(w / (double) minSideLength),// 长边和短边
                    Math.floor(h / (double) minSideLength));
        }

        if (upperBound < lowerBound) {
            // return the larger one when there is no overlapping zone.
            return lowerBound;
        }

        // With both limits off there is no scaling; with only the pixel limit the lower bound is
        // used; once the bounds overlap, a side limit wins over the pixel limit.
        if ((maxNumOfPixels == -1) && (minSideLength == -1)) {
            return 1;
        } else if (minSideLength == -1) {
            return lowerBound;
        } else {
            return upperBound;
        }
    }

    public void load(Context context, String url, LoadListener listener) {
        loadWithOptions(context, url, 2, listener);
    }

    public void loadWithOptions(Context context, String url, int inSampleSize, LoadListener listener) {
        loadUrl(context, url, listener);
    }

    /**
     * Compiles the pattern on every call and reports whether any part of urlStr matches it;
     * loadUrl uses the answer to decide whether to URL-encode the file name.
     */
    public boolean needsEncoding(String urlStr) {
        Pattern pattern = Pattern.compile(StringDecoder.decodeString(new byte[]{}, 202));
        if (pattern.matcher(urlStr).find()) {
            return true;
        }
        return false;
    }

    /**
     * Serves from disk, joins a download already running for the same url, or starts a new one.
     * The listener may be called on the caller's thread, on a worker thread or on the main thread,
     * depending on which path is taken.
     */
    public void loadUrl(final Context context, String url, final LoadListener listener) {
        if (isFileCached(url)) {
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 194), ErrorMessageBuilder.decodeAppendKey(new byte[]{}, 46
                    , new StringBuilder(), url));
            loadFromCache(url, listener);
        } else if (pendingListeners.containsKey(url)) {
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 157), ErrorMessageBuilder.decodeAppendKey(new byte[]{}, 238,
                    new StringBuilder(), url));
            CopyOnWriteArraySet<LoadListener> listeners = pendingListeners.get(url);
            if (listeners == null) {
                listeners = new CopyOnWriteArraySet<>();
            }
            listeners.add(listener);
        } else {
            try {
                String realUrl = url;
                // Finds the last delimiter; when it is absent, lastIndexOf gives -1 and the + 1
                // makes 0, so encoding is skipped. E.g. with the delimiter at index 20, the name
                // is everything from index 21 on.
                int indexFileName = url.lastIndexOf(StringDecoder.decodeString(new byte[]{}, 146)) + 1;
                if (indexFileName > 0) {
                    String fileName = url.substring(indexFileName);
                    if (needsEncoding(fileName)) {
                        // Only the final segment is encoded; the prefix up to and including the
                        // delimiter is kept as it is.
                        String newFileName = URLEncoder.encode(fileName, StringDecoder.decodeString(new byte[]{},
                                247));
                        realUrl = url.substring(0, indexFileName) + newFileName;
                    }
                }
                Request request = new Request.Builder()
                        .get().url(realUrl).build();
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 216), StringDecoder.decodeString(new byte[]{}, 29) + url);
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 119)
                        , StringDecoder.decodeString(new byte[]{}, 53) + realUrl);
                final CopyOnWriteArraySet<LoadListener> listeners = new CopyOnWriteArraySet<>();
                listeners.add(listener);
                // Registered before the call is enqueued so that concurrent calls for the same url
                // join this download; the key is the caller's url, not realUrl, matching the keys
                // of pathCache.
                pendingListeners.put(url, listeners);
                httpClient.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        notifyLoadFail(url, StringDecoder.decodeString(new byte[]{}, 140) + e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        try {
                            // The whole body is read into memory so it can be decoded more than
                            // once.
                            byte[] data = response.body().bytes();
                            BitmapFactory.Options opts2 = new BitmapFactory.Options();
                            opts2.inJustDecodeBounds = true;
                            ByteArrayInputStream tmpIs = new ByteArrayInputStream(data);
                            BitmapFactory.decodeStream(tmpIs, null, opts2);
                            tmpIs.close();
                            // factor is how many MAX_BYTES the body spans, minus one, and is
                            // recomputed over the area left after sampling when scale exceeds 1.
                            // E.g. a 200000-byte body: 200000 / 81920 = 2, so factor 1; with scale
                            // 4 it becomes 200000 / 16 / 81920 - 1 = -1.
                            int factor = data.length / MAX_BYTES - 1;
                            // Samples so the decoded area is at most 512*512 pixels; e.g.
                            // 2000x1500 gives 4, decoding at 500x375.
                            int scale = computeSampleSize(opts2, -1, MAX_PIXELS_LARGE);
                            opts2.inSampleSize = scale;
                            if (scale > 1) {
                                factor = data.length / (scale * scale) / MAX_BYTES - 1;
                            }
                            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 44), StringDecoder.decodeString(new byte[]{}, 255)
                                    + formatSize(data.length));
                            if (factor > 1) {
                                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 168),
                                        StringDecoder.decodeString(new byte[]{}, 210) + opts2.inSampleSize);
                            }
                            opts2.inJustDecodeBounds = false;
                            // The re-decode path is taken when scale is 2 or more, or when scale
                            // is 1 and the body is at least MAX_BYTES; e.g. a 100000-byte body at
                            // scale 1 has factor 0 and lands here.
                            if (scale >= 2 || factor >= 0) {
                                ByteArrayInputStream tmpIs2 = new ByteArrayInputStream(data);
                                Bitmap bm = BitmapFactory.decodeStream(tmpIs2, null, opts2);
                                tmpIs2.close();
                                if (bm != null) {
                                    LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 132)
                                            , StringDecoder.decodeString(new byte[]{}, 170));
                                    // Runs before notifySuccess, whose main-thread runnable
                                    // recycles bm once the copies are taken.
                                    compressBitmap(context, 90, url, bm);
                                    notifySuccess(url, bm);
                                    return;
                                }
                                notifyLoadFail(url, StringDecoder.decodeString(new byte[]{}, 134));
                                return;
                            }
                            // A small body at full scale is stored unchanged rather than
                            // recompressed.
                            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 98), StringDecoder.decodeString(new byte[]{}, 2));

                            saveToDisk(context, url, data);
                            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 152),
                                    StringDecoder.decodeString(new byte[]{}, 44) + pathCache.get(url));
                            // If saving failed and no path was recorded, the null path makes this
                            // constructor throw and the outer catch reports a failure.
                            File bf = new File(pathCache.get(url));
                            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 70), bf.exists()
                                    + StringDecoder.decodeString(new byte[]{}, 43) + pathCache.get(url)
                                    + StringDecoder.decodeString(new byte[]{}, 129) + bf.getTotalSpace());
                            if (BitmapFactory.decodeFile(pathCache.get(url)) == null) {
                                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 129)
                                        , StringDecoder.decodeString(new byte[]{}, 240));
                                decodeBitmap(data);
                            }
                            ByteArrayInputStream tmpIs2 = new ByteArrayInputStream(data);
                            // Decodes at full size with default options; a null result means
                            // BitmapFactory could not read the bytes.
                            Bitmap bm = BitmapFactory.decodeStream(tmpIs2);
                            tmpIs2.close();
                            if (bm != null) {
                                notifySuccess(url, bm);
                                return;
                            }
                            // As a last resort the url goes to ImageManager's request manager, and
                            // this callback thread blocks on future.get until it finishes; any
                            // error there leaves bi null and ends in onLoadFail.
                            Future<Bitmap> future = ImageManager.getRequestManager(context)
                                    .asBitmap().load(url).submit();
                            Bitmap bi = null;
                            try {
                                bi = future.get();
                            } catch (Throwable throwable) {
                                throwable.printStackTrace();
                            }
                            if (bi != null) {
                                notifySuccess(url, bi);
                                return;
                            }
                            notifyLoadFail(url, StringDecoder.decodeString(new byte[]{}, 134));

                        } catch (Throwable e) {
                            e.printStackTrace();
                            String msg = StringDecoder.decodeString(new byte[]{}, 29) + e.getMessage();
                            notifyLoadFail(url, msg);
                        }
                    }
                });
            } catch (Throwable e) {
                // Catches errors raised while building or enqueuing the request, such as a URL the
                // request builder rejects or an unsupported charset name.
                try {
                    notifyLoadFail(url, StringDecoder.decodeString(new byte[]{}, 63)
                            + e.getMessage());
                } catch (Throwable e2) {
                    throw e2;
                }

            }

        }
    }

    /**
     * A url counts as cached only when a path is recorded and the file there still decodes, so a
     * deleted or damaged file leads to a fresh download; the check decodes the full image and
     * discards it.
     */
    private boolean isFileCached(String url) {
        return pathCache.get(url) != null && BitmapFactory.decodeFile(pathCache.get(url)) != null;
    }

    /**
     * Callbacks for one load: success arrives on the main thread, while failure may arrive on the
     * caller's thread, on the thread running a LoadTask, or on the main thread.
     */
    public interface LoadListener {
        /**
         * bitmap is a copy made for this listener by notifySuccess, or a bitmap freshly decoded by
         * a LoadTask.
         */
        public void onLoadSuccess(String url, Bitmap bitmap);

        public void onLoadFail(String url, String msg);
    }

    /** The listener under the name most callers use. */
    public interface LoadCallback extends LoadListener {
    }

    public interface BitmapLoadListener extends LoadCallback {
    }

    /**
     * Forwards to load unchanged.
     */
    public void loadBitmap(Context context, String url, LoadListener listener) {
        load(context, url, listener);
    }
}
