package app.init.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ad.manager.AdRequest;
import sdk.ads.core.nativead.AdError2;

/**
 * The ad SDK's host side: the application and current activity it runs with, its init state, settings and
 * listeners (the one instance, {@link #getInstance()}). Its other instances are native ads as the GDT loader fills
 * them.
 */
public class AdSdkManager extends AdError2 {

    /** Told of the SDK's state changes. */
    public interface Listener {
        default void onAdStateChanged(app.adsdk.runtime.status.monitor.Event event, app.adsdk.runtime.status.monitor.Slot source) {
        }

        /** A stage of the SDK's start has ended. */
        default void onStageChanged(app.core.sdk.init.lifecycle.InitStage stage, app.core.sdk.init.lifecycle.InitResult result) {
        }
    }

    public interface DownloadListener {
        void onInstalled();

        void onProgress(int progress);

        void onDownloadStateChanged();
    }

    public interface VideoListener {
        void onVideoLoad();

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdComplete();
    }

    /** The name of the SDK's settings file is given nowhere in the tree (hidden content): it reads as empty. */
    private static final String PREFS = "";
    private static volatile AdSdkManager instance;

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private Application application;
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private boolean initialized;
    private boolean debug;
    private boolean logEnabled;
    private int logLevel;

    private Object adData;
    private Bitmap logo;
    private FrameLayout mediaContainer;
    private Object renderCallback;
    private DownloadListener downloadListener;
    private VideoListener videoListener;

    private AdSdkManager() {
        super(null, null);
    }

    /** A native ad loaded for the request. */
    public AdSdkManager(Context context, AdRequest request) {
        super(context, request);
    }

    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    public static AdSdkManager getAppContext() {
        return getInstance();
    }

    public static AdSdkManager getAdSdkContext() {
        return getInstance();
    }

    public static AdSdkManager getCurrentActivityHolder() {
        return getInstance();
    }

    public static AdSdkManager getAdView() {
        return getInstance();
    }

    public static AdSdkManager hour() {
        return getInstance();
    }

    public static AdSdkManager getConfig() {
        return getInstance();
    }

    private static final MemberState memberState = new MemberState();

    /** The membership service's state, as the device-id source reads it. */
    public static MemberState getAdbEnabledState() {
        return memberState;
    }

    // host lifecycle

    public void applicationAttachBaseContext(Application app, Context base) {
        application = app;
    }

    public void applicationOnCreate(Application app) {
        application = app;
    }

    public void activityOnCreate(Activity activity) {
        setCurrentActivity(activity);
    }

    public void activityOnResume(Activity activity) {
        setCurrentActivity(activity);
    }

    public void activityOnPause(Activity activity) {
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }

    /** An activity is destroyed (the lifecycle bridge names it activityOnDestory): it is no longer the current one. */
    public void activityOnDestory(Activity activity) {
        activityOnPause(activity);
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        if (application == null && activity != null) {
            application = activity.getApplication();
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public Activity getActivity() {
        return currentActivity.get();
    }

    /** The current activity, or the application when none is in front. */
    public Context getActivityContext() {
        Activity activity = currentActivity.get();
        return activity != null ? activity : application;
    }

    public Application getApplication() {
        return application;
    }

    public Context getContext() {
        return application != null ? application : context;
    }

    // init and settings

    public void init() {
        initialized = application != null;
        for (Listener listener : listeners) {
            listener.onStageChanged(app.core.sdk.init.lifecycle.InitStage.READY,
                    initialized ? app.core.sdk.init.lifecycle.InitResult.OK : app.core.sdk.init.lifecycle.InitResult.FAILED);
        }
    }

    public void ensureInitialized() {
        if (!initialized) {
            init();
        }
    }

    private boolean ready;

    /** The platform core has started (its core init has run). */
    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isEnabled() {
        return initialized;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** The SDK's saved settings, or null before the application is known. */
    public SharedPreferences lifeLevel() {
        return application == null ? null : application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private app.feed.xml.RemoteConfig groups;

    /** The ad groups config (app.feed.xml.RemoteConfig, from the assets or the saved file), read once; null before the application is known. */
    public synchronized app.feed.xml.RemoteConfig getGroups() {
        if (groups == null && application != null) {
            groups = app.feed.xml.RemoteConfig.load(application);
        }
        return groups;
    }

    /** The remote config (the ad groups config, see {@link #getGroups()}). */
    public app.feed.xml.RemoteConfig getRemoteConfig() {
        return getGroups();
    }

    /** The SDK's cached settings, or null before the application is known. */
    public SharedPreferences getCachedValue() {
        return lifeLevel();
    }

    public void saveConfig(String name, String value, int mode) {
        SharedPreferences prefs = lifeLevel();
        if (prefs != null) {
            prefs.edit().putString(name, value).apply();
        }
    }

    public void configure(String name, String value, int mode) {
        saveConfig(name, value, mode);
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    /** The state shown on the settings screen: initialized or not. */
    public int getStatusValue() {
        return initialized ? 1 : 0;
    }

    /** The log settings shown on the settings screen. */
    public String getDetailValue() {
        return "debug=" + debug + " log=" + logEnabled + " level=" + logLevel;
    }

    // native ad data

    public void setAdData(Object adData) {
        this.adData = adData;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setDescription(String desc) {
        mDesc = desc;
    }

    public void setButtonText(String text) {
        mButtonText = text;
    }

    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
    }

    public void setLogo(Bitmap logo) {
        this.logo = logo;
    }

    public void setMediaContainer(FrameLayout container) {
        mediaContainer = container;
        mediaView = container;
    }

    public void setRenderCallback(Object callback) {
        renderCallback = callback;
    }

    public DownloadListener getDownloadListener() {
        return downloadListener;
    }

    public VideoListener getVideoListener() {
        return videoListener;
    }
}
