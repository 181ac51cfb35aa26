/*
 * Keeps a process-wide list of downloaded web resource packages, keyed by scene id, and answers
 * WebView resource requests from them. init runs once and schedules a background task that reads
 * the persisted list, reconciles it with the scene packages in the SDK config, downloads the
 * missing ones and registers a network listener that repeats the check on reconnect.
 * shouldInterceptRequest takes the scene from the request URL's query parameter, or, when there is
 * none, tries each scene in preloadedScenes in turn. Compound updates to packages synchronize on
 * that list, and both saveToDisk and loadFromDisk rebuild preloadedScenes from it. The public
 * static helpers give the anonymous inner classes access to private state.
 */
package com.kwad.sdk.core.webview.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.util.StringDecoder;
import com.kwad.sdk.core.ModelFactory;
import com.kwad.sdk.core.NetworkMonitor;
import com.kwad.sdk.core.config.ConfigDefaults;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.webview.download.PackageDownloader;
import com.kwad.sdk.core.webview.cache.download.PackageVerifier;
import com.kwad.sdk.core.webview.cache2.WebViewFileUtils;
import com.kwad.sdk.core.webview.cache2.WebViewLoadReporter;
import com.kwad.sdk.crash.utils.IoUtils;
import com.kwad.sdk.crash.utils.IoUtils2;
import com.kwad.sdk.apk.AdSceneInfo;
import com.kwad.sdk.apk.ApkPackageInfo;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ExceptionGatherer;
import com.kwad.sdk.utils.CommonUtils;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.NetUtils;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.Task;
import com.kwad.sdk.utils.TaskExecutor;

import runtime.errors.support.impl.format.trace.ThrowableFormatter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton obtained through getInstance; interception returns null for every request until init
 * has run.
 */
public class H5PreloadManager {

    @SuppressLint("StaticFieldLeak")
    private static volatile H5PreloadManager sInstance;
    /**
     * Set by the init background task only when the config gate passes; otherwise it stays 0.
     */
    private long initTime;
    private Context mContext;
    /**
     * volatile so that WebView request threads calling shouldInterceptRequest see the flag that
     * the synchronized init sets.
     */
    private volatile boolean mHasInit = false;

    /**
     * Verified, downloaded packages that can serve requests. A CopyOnWriteArrayList lets loops
     * iterate a snapshot while loadFromDisk and removeStalePackages remove entries inside those
     * same loops.
     */
    private final List<ApkPackageInfo> packages = new CopyOnWriteArrayList<>();

    /**
     * Scene ids that interceptByScene tries in order for URLs without a scene parameter; cleared
     * and refilled on every save and load, and appended to by interceptRequest.
     */
    private final List<String> preloadedScenes = new CopyOnWriteArrayList<>();

    private H5PreloadManager() {}

    // Deletes cached packages that are no longer configured and drops configured ones already unpacked on disk.
    private void removeStalePackages(List<ApkPackageInfo> configList) {
        // Holding the packages lock across load, prune and save stops another save from
        // interleaving with this rewrite.
        synchronized (packages) {
            // Reloading first means the comparison runs against the persisted list, with entries
            // whose unpacked directory is gone already dropped.
            loadFromDisk(mContext);
            for (ApkPackageInfo pkg: packages) {
                if (!configList.contains(pkg)) {
                    // appName holds the cache file path that fillPackageInfo stored for this
                    // package.
                    CommonUtils.deleteFile(
                            new File(pkg.appName));
                    packages.remove(pkg);
                } else {
                    if (CommonUtils.pathExists(WebViewFileUtils.getCacheDirPath(mContext, pkg.md5))) {
                        // Mutates the caller's list in place, so the download loop in
                        // checkAndPreload skips packages that are already unpacked.
                        configList.remove(pkg);
                    }
                }
            }
            saveToDisk(mContext);
        }
    }
    public static H5PreloadManager getInstance() {
        if (sInstance == null) {
            synchronized (H5PreloadManager.class) {
                if (sInstance == null) {
                    sInstance = new H5PreloadManager();
                }
            }
        }
        return sInstance;
    }
    @Nullable
    private List<ApkPackageInfo> loadConfigPackages() {
        SdkConfigData sdkConfigData = ConfigManager.getSdkConfigData();
        if (sdkConfigData == null) {
            return null;
        }
        List<AdSceneInfo> h5PreloadConfigs = sdkConfigData.h5PreloadConfigs;
        if (h5PreloadConfigs == null) {
            return null;
        }
        List<ApkPackageInfo> packageInfoList = new ArrayList<>();
        for (AdSceneInfo sceneInfo: h5PreloadConfigs) {
            for (ApkPackageInfo packageInfo: sceneInfo.packageInfos) {
                fillPackageInfo(packageInfo, sceneInfo);
                if (packageInfo.isValid()) {
                    packageInfoList.add(packageInfo);
                }
            }
        }
        return packageInfoList;
    }


    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static long setInitTime(H5PreloadManager h5PreloadManager, long initTime) {
        h5PreloadManager.initTime = initTime;
        return initTime;
    }
    public static Context getContext(H5PreloadManager h5PreloadManager) {
        return h5PreloadManager.mContext;
    }

    /**
     * Serves a hit through WebResourceCache. If the scene has no local package but is configured,
     * it records the configured loadType in the message, starts a background download and returns
     * null. The first request for such a scene therefore misses, and later requests can hit once
     * the download is verified.
     */
    private WebResourceResponse loadFromCache(@NonNull String scene, String url, WebViewLoadReporter.MessageHolder messageHolder, boolean fromScene) {
        ApkPackageInfo packageInfo = findPackage(scene);
        if (packageInfo == null) {
            ApkPackageInfo configPackage = findConfigPackage(scene);
            if (configPackage == null) {
                messageHolder.msg = StringDecoder.decodeString(new byte[]{}, 191);
            } else {
                messageHolder.msg = StringDecoder.decodeString(new byte[]{}, 61) + configPackage.loadType;
                preloadAsync(configPackage);
            }
            return null;
        }
        return WebResourceCache.getResponse(mContext, url, packageInfo, messageHolder, fromScene);
    }

    @Deprecated
    private static List<ApkPackageInfo> parsePackages(String json, @NonNull ModelFactory<ApkPackageInfo> creator) {
        List<ApkPackageInfo> packages = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return packages;
        }
        try {
            JSONArray jsonObjects = new JSONArray(json);
            for (int i = 0; i < jsonObjects.length(); i++) {
                JSONObject jsonObject = jsonObjects.getJSONObject(i);
                ApkPackageInfo entity = creator.create();
                entity.parseJson(jsonObject);
                packages.add(entity);
            }
        } catch (Throwable ignore) {
        }
        return packages;
    }

    public static void loadFromDiskStatic(H5PreloadManager h5PreloadManager, Context context) {
        h5PreloadManager.loadFromDisk(context);
    }
    public static void preloadPackageStatic(H5PreloadManager h5PreloadManager, ApkPackageInfo packageInfo) {
        h5PreloadManager.downloadPackage(packageInfo);
    }
    public static void removeStalePackagesStatic(H5PreloadManager h5PreloadManager, List configList) {
        h5PreloadManager.removeStalePackages(configList);
    }

    /**
     * Returns without downloading when this scene is already in downloadingScenes or has no
     * package URL.
     */
    private void downloadPackage(@NonNull ApkPackageInfo packageInfo) {
        if (downloadingScenes.contains(packageInfo.packageName) || TextUtils.isEmpty(packageInfo.packageUrl)) {
            return;
        }
        PackageDownloader.download(packageInfo, new PackageDownloader.DownloadCallback() {
            @Override
            public void onStart(ApkPackageInfo packageInfo) {
                downloadingScenes.add(packageInfo.packageName);
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 104), StringDecoder.decodeString(new byte[]{}, 192) + packageInfo.toString());
            }

            @Override
            public void onSuccess(ApkPackageInfo packageInfo) {
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 244), StringDecoder.decodeString(new byte[]{}, 26) + packageInfo.toString());
                // Only a package that passes verification is added and persisted; persisting also
                // rebuilds preloadedScenes.
                if (PackageVerifier.verify(getContext(H5PreloadManager.this), packageInfo)) {
                    Logger2.d(StringDecoder.decodeString(new byte[]{}, 69), StringDecoder.decodeString(new byte[]{}, 151) + packageInfo.toString());
                    packages.add(packageInfo);
                    persistPackagesStatic(H5PreloadManager.this,
                            getContext(H5PreloadManager.this));
                    WebViewLoadReporter.reportHybridLoadState(packageInfo, 4);
                }
                // Cleared after success, whether or not verification passed, and after failure, so
                // a later checkAndPreload can try the scene again.
                downloadingScenes.remove(packageInfo.packageName);
            }

            @Override
            public void onFailure(ApkPackageInfo packageInfo) {
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 201), StringDecoder.decodeString(new byte[]{}, 71) + packageInfo.toString());
                downloadingScenes.remove(packageInfo.packageName);
            }
        });
    }

    /**
     * Always sets packageName to the scene id, but sets md5 and appName only when the package URL
     * yields a file name. md5 then holds that name and is the key that getCacheDirPath lookups
     * use.
     */
    private void fillPackageInfo(ApkPackageInfo packageInfo, AdSceneInfo sceneInfo) {
        packageInfo.packageName = sceneInfo.sceneId;
        if (TextUtils.isEmpty(packageInfo.packageUrl)) {
            return;
        }
        String urlFileName = WebViewFileUtils.getUrlFileName(packageInfo.packageUrl);
        if (TextUtils.isEmpty(urlFileName)) {
            return;
        }
        packageInfo.md5 = urlFileName;
        packageInfo.appName = WebViewFileUtils.getCacheFilePath(mContext, urlFileName);
    }

    /**
     * Times the lookup and reports stat 1 with an empty message on a hit, or stat 2 with the
     * lookup's message on a miss. Any throwable is also reported as stat 2, and null is returned
     * so the WebView falls back to its normal load.
     */
    private WebResourceResponse interceptRequest(String scene, String url) {
        long startTime = System.currentTimeMillis();
        try {
            final WebViewLoadReporter.MessageHolder messageHolder = new WebViewLoadReporter.MessageHolder();
            // Appended on every call, so repeated requests can list one scene several times until
            // the next save or load clears the list.
            preloadedScenes.add(scene);
            WebResourceResponse response = loadFromCache(scene, url, messageHolder, false);
            long duration = System.currentTimeMillis() - startTime;
            int stat = response != null ? 1 : 2;
            String errorMsg = response != null ? "" : messageHolder.msg;
            if (response != null) {
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 148), StringDecoder.decodeString(new byte[]{}, 204) + duration + StringDecoder.decodeString(new byte[]{}, 126) + url);
            } else {
                Logger2.d(StringDecoder.decodeString(new byte[]{}, 199), StringDecoder.decodeString(new byte[]{}, 146) + messageHolder.msg + StringDecoder.decodeString(new byte[]{}, 216) + url);
            }
            WebViewLoadReporter.reportHybridLoadInterval(url, scene, stat, errorMsg, duration);
            return response;
        } catch (Throwable e) {
            Logger2.printStackTraceOnly(e);
            long duration = System.currentTimeMillis() - startTime;
            WebViewLoadReporter.reportHybridLoadInterval(url, scene, 2, StringDecoder.decodeString(new byte[]{}, 94) + ThrowableFormatter.format(e), duration);
        }
        return null;
    }
    public static NetworkMonitor.NetworkStateListener getNetworkListener(H5PreloadManager h5PreloadManager) {
        return h5PreloadManager.networkListener;
    }

    /**
     * Re-runs checkAndPreload only when the new state is Wi-Fi or mobile; other states are
     * ignored.
     */
    private final NetworkMonitor.NetworkStateListener networkListener = new NetworkMonitor.NetworkStateListener() {
        @Override
        public final void onNetworkChange(NetworkMonitor.NetworkState networkState) {
            if (networkState == NetworkMonitor.NetworkState.NETWORK_WIFI || networkState == NetworkMonitor.NetworkState.NETWORK_MOBILE) {
                checkAndPreload();
            }
        }
    };
    /**
     * Scene ids with a download in progress; downloadPackage checks this list to avoid starting a
     * second download of the same scene.
     */
    private final List<String> downloadingScenes = new CopyOnWriteArrayList<>();
    public static void persistPackagesStatic(H5PreloadManager h5PreloadManager, Context context) {
        h5PreloadManager.saveToDisk(context);
    }

    /**
     * Moves the download off the calling thread, which in loadFromCache is a WebView request
     * thread.
     */
    private void preloadAsync(@NonNull final ApkPackageInfo packageInfo) {
        TaskExecutor.execute(new Task() {
            @Override
            public void doTask() {
                if (packageInfo != null) {
                    preloadPackageStatic(H5PreloadManager.this, packageInfo);
                }
            }
        });
    }

    /**
     * Overwrites the cache file with the whole list as a JSON array. A write failure is only
     * logged, and preloadedScenes is still rebuilt afterwards.
     */
    private void saveToDisk(Context context) {
        synchronized (packages) {
            FileOutputStream fileOutputStream = null;
            try {
                File cacheFile = WebViewFileUtils.getOrCreateCacheFile(context);
                final String json = JsonUtils.toJsonArray(packages).toString();
                fileOutputStream = new FileOutputStream(cacheFile);
                fileOutputStream.write(json.getBytes());
            } catch (Exception e) {
                Logger2.e(StringDecoder.decodeString(new byte[]{}, 85), StringDecoder.decodeString(new byte[]{}, 76));
            } finally {
                IoUtils.closeQuietly(fileOutputStream);
            }
            preloadedScenes.clear();
            for (ApkPackageInfo packageInfo: packages) {
                if (packageInfo.hasBackupUrl) {
                    preloadedScenes.add(packageInfo.packageName);
                }
            }
        }
    }

    /**
     * Replaces the in-memory list only when the cache file was read; if the read throws, the
     * current list is kept. An existing but empty file parses to an empty list and so clears
     * packages. Entries whose unpacked directory is missing are then removed.
     */
    private void loadFromDisk(Context context) {
        synchronized (packages) {
            List<ApkPackageInfo> diskPackages = null;
            FileInputStream fileInputStream = null;
            try {
                File cacheFile = WebViewFileUtils.getOrCreateCacheFile(context);
                if (CommonUtils.fileExists(cacheFile)) {
                    fileInputStream = new FileInputStream(cacheFile);
                    final InputStreamReader inputReader = new InputStreamReader(fileInputStream);
                    diskPackages = parsePackages(IoUtils2.readToString(inputReader), new ModelFactory<ApkPackageInfo>() {
                        @Override
                        public ApkPackageInfo create() {
                            return new ApkPackageInfo();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeQuietly(fileInputStream);
            }
            if (diskPackages != null) {
                packages.clear();
                packages.addAll(diskPackages);
            }

            preloadedScenes.clear();
            for (ApkPackageInfo packageInfo: packages) {
                // md5 is the directory key written by fillPackageInfo, so a package whose unpacked
                // files were deleted stops matching requests.
                if (!CommonUtils.pathExists(WebViewFileUtils.getCacheDirPath(mContext, packageInfo.md5))) {
                    packages.remove(packageInfo);
                }
                if (packageInfo.hasBackupUrl) {
                    preloadedScenes.add(packageInfo.packageName);
                }
            }
        }
    }
    public static List getConfigPackagesStatic(H5PreloadManager h5PreloadManager) {
        return h5PreloadManager.loadConfigPackages();
    }
    public static List getDownloadingScenes(H5PreloadManager h5PreloadManager) {
        return h5PreloadManager.downloadingScenes;
    }
    public static List getPackages(H5PreloadManager h5PreloadManager) {
        return h5PreloadManager.packages;
    }


    /**
     * Returns the first non-null response over preloadedScenes in list order and holds the
     * packages lock for the whole scan. The one message holder is overwritten on each attempt, and
     * a miss can still start background downloads through loadFromCache. Any throwable gives null.
     */
    private WebResourceResponse interceptByScene(String url) {
        try {
            final WebViewLoadReporter.MessageHolder messageHolder = new WebViewLoadReporter.MessageHolder();
            synchronized (packages) {
                for (String scene: preloadedScenes) {
                    WebResourceResponse response = loadFromCache(scene, url, messageHolder, true);
                    if (response != null) {
                        return response;
                    }
                }
                return null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Rebuilds the config list on each call and returns the first package whose packageName equals
     * the scene.
     */
    private ApkPackageInfo findConfigPackage(String scene) {
        List<ApkPackageInfo> configs = loadConfigPackages();
        if (configs == null || configs.isEmpty()) {
            return null;
        }
        for (ApkPackageInfo packageInfo: configs) {
            if (StringUtils.isEquals(scene, packageInfo.packageName)) {
                return packageInfo;
            }
        }
        return null;
    }

    /**
     * Returns null for an empty scene or an empty list; otherwise it returns the first package
     * with a matching packageName.
     */
    private ApkPackageInfo findPackage(String scene) {
        synchronized (packages) {
            if (!TextUtils.isEmpty(scene) && packages.size() > 0) {
                for (ApkPackageInfo packageInfo: packages) {
                    if (TextUtils.equals(scene, packageInfo.packageName)) {
                        return packageInfo;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Skips everything when preloading is disabled in config. Otherwise, on a background task, it
     * prunes stale packages and then downloads the remaining configured packages of packageType 1.
     */
    public final void checkAndPreload() {
        if (!ConfigManager.isPreloadEnabled()) {
            return;
        }
        TaskExecutor.execute(new Task() {
            @Override
            public void doTask() {
                try {
                    final List<ApkPackageInfo> configList = getConfigPackagesStatic(
                            H5PreloadManager.this);
                    if (configList == null || configList.isEmpty()) {
                        return;
                    }
                    removeStalePackagesStatic(H5PreloadManager.this, configList);
                    for (ApkPackageInfo packageInfo: configList) {
                        if (packageInfo.packageType == 1) {
                            // && binds tighter than ||, so loadType 1 downloads on any connection
                            // and loadType 2 downloads only on Wi-Fi; for example, loadType 2 on a
                            // mobile connection is skipped.
                            if (packageInfo.loadType == 1 || packageInfo.loadType == 2 && NetUtils.isWifiConnected(
                                            getContext(H5PreloadManager.this))) {
                                preloadPackageStatic(H5PreloadManager.this, packageInfo);
                            }
                        }
                    }
                } catch (Throwable e) {
                    ServiceProvider.get(ExceptionGatherer.class).gatherException(e);
                }
            }
        });
    }

    @Nullable
    public final WebResourceResponse shouldInterceptRequest(String url, String webviewUrl) {
        if (!mHasInit) {
            return null;
        }
        final String scene = WebViewFileUtils.getUrlQueryParam(url);
        if (!TextUtils.isEmpty(scene)) {
            WebViewLoadReporter.recordResourceLoad(webviewUrl, scene, url);
            WebResourceResponse response = interceptRequest(scene, url);
            WebViewLoadReporter.recordResourceEnd(webviewUrl, scene, url);
            return response;
        }
        return interceptByScene(url);
    }

    /**
     * The synchronized method and the flag together make the setup run at most once; a null
     * context is ignored and leaves the manager uninitialised. mHasInit is set before the
     * background work, so requests can be intercepted, and miss, before the disk list is loaded.
     * When ConfigDefaults.intConfig84 is not positive, the task loads nothing, registers no
     * listener and leaves initTime at 0.
     */
    public final synchronized void init(Context context) {
        if (mHasInit || context == null) {
            return;
        }
        mContext = ServiceProvider.getAppContext();
        mHasInit = true;
        TaskExecutor.execute(new Task() {
            @Override
            public void doTask() {
                try {
                    if (!ConfigManager.isIntPositive(ConfigDefaults.intConfig84)) {
                        return;
                    }
                    setInitTime(H5PreloadManager.this, System.currentTimeMillis());
                    loadFromDiskStatic(H5PreloadManager.this, context);
                    checkAndPreload();
                    NetworkMonitor.getInstance().registerListener(getContext(H5PreloadManager.this), getNetworkListener(H5PreloadManager.this));
                } catch (Throwable e) {
                    ServiceProvider.get(ExceptionGatherer.class).gatherException(e);
                }
            }
        });
    }

    /**
     * Returns 0 until the init task has passed its config gate.
     */
    public final long getInitTime() {
        return initTime;
    }

}
