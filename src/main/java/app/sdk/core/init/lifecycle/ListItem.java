/*
 * Routes the Android application and activity lifecycle to the ad manager and to each optional
 * module held in ModuleRegistry, skipping any module slot that is null. The host calls
 * attachBaseContext first, then onApplicationCreate, which loads an activity exclusion list from
 * an asset and registers lifecycle callbacks, then initSdk once a config is ready. Static one-shot
 * flags keep each of those three entry points from running twice. Before initSdk runs, only the
 * latest resumed activity is kept, and initSdk later replays created and resumed for it. Every
 * activity event except results and new intents is dropped for activities that match the exclusion
 * list.
 */
package app.sdk.core.init.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.app.util.StringDecoder;
import com.velletec.analytics2.EventReporter;

import app.init.lifecycle.AdSdkManager;
import app.sdk.core.base.dispatch.ModuleRegistry;
import app.sdk.core.base.dispatch.callback.InitFinishListener;
import app.sdk.core.base.dispatch.context.AppContextHolder;
import app.log.Logger2;
import app.assetconfig.FileHelper;
import app.assetconfig.LogUtils;
import app.assetconfig.ProcessInfo;
import app.strings.joined.codec.JoinDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ListItem {
    /**
     * Entries from the asset file read by loadActivityFilter; it stays null when the file has no
     * such array or does not parse, and then no activity is excluded.
     */
    private static JSONArray activityFilter;
    private static boolean appCreated;
     /**
      * The last activity resumed before initSdk, which is replayed and cleared at the end of
      * initSdk.
      */
     private static Activity pendingActivity;
  /**
   * Config passed to initSdk; getInitConfig exposes it and initCore reads it to decide whether the
   * lifecycle module starts.
   */
  private   static AppBootstrap initConfig;
    /**
     * Set at the start of initSdk, before any module init runs, and never reset, so the activity
     * dispatchers act only after that point.
     */
    private static boolean sdkInitialized;
   private static boolean baseContextAttached;

    private ListItem() {}

    /**
     * Calls prepare on every registered module except asyncInitModule, in the same fixed order the
     * dispatchers use; attachBaseContext runs it before any module gets attachBaseContext.
     */
    private static void initModules() {
        if (ModuleRegistry.coreModule != null) {
            ModuleRegistry.coreModule.prepare();
        }
        if (ModuleRegistry.lifecycleModule != null) {
            ModuleRegistry.lifecycleModule.prepare();
        }
        if (ModuleRegistry.extraModule != null) {
            ModuleRegistry.extraModule.prepare();
        }
        if (ModuleRegistry.activityResultModule != null) {
            ModuleRegistry.activityResultModule.prepare();
        }
        if (ModuleRegistry.activityTracker != null) {
            ModuleRegistry.activityTracker.prepare();
        }
        if (ModuleRegistry.lifecycleCallbacks != null) {
            ModuleRegistry.lifecycleCallbacks.prepare();
        }
        if (ModuleRegistry.secondaryModule != null) {
            ModuleRegistry.secondaryModule.prepare();
        }
    }

   /**
    * Forwards a resume to the ad manager and then to all seven module slots, in order, for
    * activities not excluded.
    */
   public static void dispatchActivityResumed(Activity activity) {
     // Before initialization the activity is only remembered, and a later resume overwrites it, so
     // only the most recent one is replayed. Nothing is dispatched in this case.
     if (!sdkInitialized) {
         pendingActivity=activity;
         return;
     }
        if (sdkInitialized && activity != null && isActivityAllowed(activity.getLocalClassName())) {
            AdSdkManager.getInstance().activityOnResume(activity);
            if (ModuleRegistry.coreModule != null) {
                ModuleRegistry.coreModule.onActivityResumed(activity);
            }
            if (ModuleRegistry.lifecycleModule != null) {
                ModuleRegistry.lifecycleModule.onActivityResumed(activity);
            }
            if (ModuleRegistry.extraModule != null) {
                ModuleRegistry.extraModule.onActivityResumed(activity);
            }
            if (ModuleRegistry.activityResultModule != null) {
                ModuleRegistry.activityResultModule.onActivityResumed(activity);
            }
            if (ModuleRegistry.activityTracker != null) {
                ModuleRegistry.activityTracker.onActivityResumed(activity);
            }
            if (ModuleRegistry.lifecycleCallbacks != null) {
                ModuleRegistry.lifecycleCallbacks.onActivityResumed(activity);
            }
            if (ModuleRegistry.secondaryModule != null) {
                ModuleRegistry.secondaryModule.onActivityResumed(activity);
            }
        }
    }


    /**
     * Starts the ad manager and the modules once; a second call returns at once even with a
     * different config.
     */
    public static void initSdk(final Context context, @NonNull AppBootstrap config) {
        if (sdkInitialized) {
            return;
        }

        // The flag is set before any module init, so a dispatch triggered from inside a module's
        // init is already forwarded instead of queued.
        initConfig = config;
        sdkInitialized = true;
        if (initConfig != null) {
Logger2.getInstance().setLogAll(initConfig.isDebug());
        }


       AdSdkManager.getInstance().setDebug(initConfig.isDebug());
        // Gives the ad manager the pending activity before its init, so it has a current activity
        // from the start.
        if (pendingActivity!=null) {
            AdSdkManager.getInstance().setCurrentActivity(pendingActivity);
        }
        AdSdkManager.getInstance().init();
       if (ModuleRegistry.coreModule !=null) {
           ModuleRegistry.coreModule.init(context);
       }

        // With an async module, initCore runs only when that module reports finish through
        // initFromContext, which may be after initSdk returns; without one it runs right here.
        if (ModuleRegistry.asyncInitModule!=null) {
          ModuleRegistry.asyncInitModule.setFinishListener(new InitFinishListener() {
                @Override
                public void onFinish() {
                  initFromContext(context);
                }
            });
            ModuleRegistry.asyncInitModule.init(context);
        }
        else {
       initCore(context);
      }

       if (ModuleRegistry.activityResultModule!=null) {
           ModuleRegistry.activityResultModule.init(context);
       }

       if (ModuleRegistry.lifecycleCallbacks!=null)
       {
           ModuleRegistry.lifecycleCallbacks.init(context);
       }

       if (ModuleRegistry.secondaryModule!=null)
       {

         ModuleRegistry.secondaryModule.init(context);

       }
       if (ModuleRegistry.activityTracker!=null)
       {
           ModuleRegistry.activityTracker.init(context);
       }
        // Replays the missed events in lifecycle order, created before resumed. The replay runs
        // after every module init, and the field is cleared so it cannot run again.
        if (pendingActivity!=null) {
            dispatchActivityCreated(pendingActivity);
            dispatchActivityResumed(pendingActivity);
            pendingActivity=null;
        }

    }

  /**
   * Marks the ad manager ready, logs startup, then starts the lifecycle module only when the
   * config asks for it, and the extra module in any case.
   */
  private static void initCore(Context context){
        AdSdkManager adSdkManager=AdSdkManager.getInstance();
        adSdkManager.setReady(true);
      logStartup(context);


        // A null config skips the lifecycle module entirely rather than failing.
        if (initConfig!=null){
            if (initConfig.shouldInitLifecycleModule()){
                if (ModuleRegistry.lifecycleModule !=null) {
                    ModuleRegistry.lifecycleModule.init(context);
                }
            }

        }

        if (ModuleRegistry.extraModule!=null) {
            ModuleRegistry.extraModule.init(context);
        }
  }







    /**
     * Same filter and module order as the resume path, but with no queuing: a create that arrives
     * before initSdk is lost unless it belongs to the pending activity.
     */
    public static void dispatchActivityCreated(Activity activity) {
        if (sdkInitialized && activity != null && isActivityAllowed(activity.getLocalClassName())) {
        AdSdkManager.getInstance().activityOnCreate(activity);
        if (ModuleRegistry.coreModule!=null) {
            ModuleRegistry.coreModule.onActivityCreated(activity);
        }
        if (ModuleRegistry.lifecycleModule!=null) {
            ModuleRegistry.lifecycleModule.onActivityCreated(activity);
        }
        if (ModuleRegistry.extraModule!=null) {
            ModuleRegistry.extraModule.onActivityCreated(activity);
        }
             if (ModuleRegistry.activityResultModule!=null) {
                 ModuleRegistry.activityResultModule.onActivityCreated(activity);
             }
             if (ModuleRegistry.activityTracker!=null) {
                 ModuleRegistry.activityTracker.onActivityCreated(activity);
             }
             if (ModuleRegistry.lifecycleCallbacks!=null) {
                 ModuleRegistry.lifecycleCallbacks.onActivityCreated(activity);
             }
             if (ModuleRegistry.secondaryModule!=null) {
                 ModuleRegistry.secondaryModule.onActivityCreated(activity);
             }

        }

    }


    /**
     * Only the core and lifecycle modules receive destroy events, and the ad manager is not told.
     */
    public static void dispatchActivityDestroyed(Activity activity) {
        if (sdkInitialized && activity != null && isActivityAllowed(activity.getLocalClassName())) {
           if (ModuleRegistry.coreModule!=null) {
               ModuleRegistry.coreModule.onActivityDestroyed(activity);
           }
           if (ModuleRegistry.lifecycleModule!=null) {
                ModuleRegistry.lifecycleModule.onActivityDestroyed(activity);
           }
        }

    }


    /**
     * Pauses go to the ad manager first, then to the seven slots; like create, they are dropped
     * before initSdk.
     */
    public static void dispatchActivityPaused(Activity activity) {
        if (sdkInitialized && activity != null && isActivityAllowed(activity.getLocalClassName())) {
            AdSdkManager.getInstance().activityOnPause(activity);

            if (ModuleRegistry.coreModule!=null) {
                ModuleRegistry.coreModule.onActivityPaused(activity);
            }
            if (ModuleRegistry.lifecycleModule!=null) {
                ModuleRegistry.lifecycleModule.onActivityPaused(activity);
            }
            if (ModuleRegistry.extraModule!=null) {
                ModuleRegistry.extraModule.onActivityPaused(activity);
            }
                if (ModuleRegistry.activityResultModule!=null) {
                    ModuleRegistry.activityResultModule.onActivityPaused(activity);
                }
            if (ModuleRegistry.activityTracker!=null) {
                ModuleRegistry.activityTracker.onActivityPaused(activity);
            }
            if (ModuleRegistry.lifecycleCallbacks!=null) {
                ModuleRegistry.lifecycleCallbacks.onActivityPaused(activity);
            }
            if (ModuleRegistry.secondaryModule!=null) {
                ModuleRegistry.secondaryModule.onActivityPaused(activity);
            }

        }
    }


    /**
     * Not gated by sdkInitialized or the exclusion list, so results reach the tracker and result
     * module at any time, tracker first.
     */
    public static void dispatchActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (ModuleRegistry.activityTracker!=null) {
            ModuleRegistry.activityTracker.onActivityResult(activity,requestCode,resultCode,data);
        }
        if (ModuleRegistry.activityResultModule!=null) {
            ModuleRegistry.activityResultModule.onActivityResult(activity,requestCode,resultCode,data);
        }
    }
    /**
     * Returns false when the class name matches an exclusion entry, true otherwise, logging the
     * name on both paths.
     */
    private static boolean isActivityAllowed(String localClassName) {

        StringBuilder builder = new StringBuilder();
        String message = JoinDecoder.decodeAppend(new byte[0], 126, builder, localClassName);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 209), message);
        // An empty name or a missing filter lets every activity through.
        if (!TextUtils.isEmpty(localClassName) && activityFilter != null) {
            for (int i = 0; i < activityFilter.length(); i++) {
                try {
                    localClassName = localClassName.toLowerCase(); // ignore case
                    String targetActivity = activityFilter.getString(i);
                    targetActivity = targetActivity.toLowerCase();
                    if (!TextUtils.isEmpty(targetActivity)) {
                        // Matching is case-insensitive and works both ways. With entry "Splash"
                        // and name "ui.SplashActivity", the lowered name contains "splash", so the
                        // result is false; with entry "app.ui.MainActivity" and name
                        // "MainActivity", the entry contains the name, so it is excluded as well.
                        if (localClassName.contains(targetActivity) || targetActivity.contains(localClassName)) {
                            LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 216), StringDecoder.decodeString(new byte[0], 246) + localClassName);
                            return false; // Excluded rule match
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        StringBuilder builder1 = new StringBuilder();
        String message1 = JoinDecoder.decodeAppend(new byte[0], 76, builder1, localClassName);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 161), message1);
        // Reached when no entry matched.
        return true;
    }





    /**
     * Runs each time initCore runs: writes a debug log line and calls readFlag on the event
     * reporter.
     */
    private static void logStartup(Context context) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 246), StringDecoder.decodeString(new byte[0], 126));
        EventReporter.readFlag();
    }


    /**
     * Fills activityFilter from an asset JSON object; if the object lacks the checked key, the
     * field keeps its old value. Parse failures are printed and leave the field as it was.
     */
    private static void loadActivityFilter(Context context) {
        String json = FileHelper.readAssetText(StringDecoder.decodeString(new byte[0], 57), context);
        try {
            JSONObject obj = new JSONObject(json);

            if (obj.has(StringDecoder.decodeString(new byte[0], 63))) {
                activityFilter = obj.getJSONArray(StringDecoder.decodeString(new byte[0], 193));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }

    public static AppBootstrap getInitConfig() {
        return initConfig;
    }


    /**
     * Entry point for the async module's finish callback; it runs the same core setup as the
     * synchronous path.
     */
    public static void initFromContext(Context context) {
        initCore(context);
    }

    /**
     * Must run from the application's attachBaseContext, before onApplicationCreate, since it
     * installs MultiDex and stores the application before any module is touched.
     */
    public static void attachBaseContext(Application app,Context baseCon) {
        if (baseContextAttached) return;
        baseContextAttached = true;
        MultiDex.install(baseCon);

        AdSdkManager.getInstance().applicationAttachBaseContext(app,baseCon);
        AppContextHolder.attach(app);
        // prepare must come before the modules' attachBaseContext calls that follow.
        initModules();
        if (ModuleRegistry.coreModule!=null) {
            ModuleRegistry.coreModule.attachBaseContext(app,baseCon);
        }
        if (ModuleRegistry.lifecycleModule!=null) {
            ModuleRegistry.lifecycleModule.attachBaseContext(app,baseCon);
        }
        if (ModuleRegistry.extraModule!=null) {
            ModuleRegistry.extraModule.attachBaseContext(app,baseCon);
        }
        // The activity result module gets the base context, and phase 0 is marked, only in the
        // main process; the modules before and after this block get it in every process.
        if (ProcessInfo.isMainProcess(app)) {
            if (ModuleRegistry.activityResultModule!=null) {
                ModuleRegistry.activityResultModule.attachBaseContext(app,baseCon);
            }
        StartupPhase.mark(0);}
       if (ModuleRegistry.activityTracker!=null) {
           ModuleRegistry.activityTracker.attachBaseContext(app,baseCon);
       }
           if (ModuleRegistry.secondaryModule!=null) {
               ModuleRegistry.secondaryModule.attachBaseContext(app,baseCon);
           }

    }

    /**
     * Forwards application creation once, loads the exclusion list, and hooks the activity
     * callbacks, so activity dispatch starts only after this call.
     */
    public static   void onApplicationCreate(Application app) {
        if (appCreated) return;
        appCreated = true;
        LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[0], 57), StringDecoder.decodeString(new byte[0], 138)+app);
        AdSdkManager.getInstance().applicationOnCreate(app);
        if (ModuleRegistry.coreModule!=null) {
            ModuleRegistry.coreModule.onApplicationCreate(app);
        }
        if (ModuleRegistry.lifecycleModule!=null) {
            ModuleRegistry.lifecycleModule.onApplicationCreate(app);
        }
        if (ModuleRegistry.extraModule!=null) {
            ModuleRegistry.extraModule.onApplicationCreate(app);
        }
        // Phase 1 is marked only in the main process, but unlike attachBaseContext the result
        // module is notified in every process.
        if (ProcessInfo.isMainProcess(app)) {
        StartupPhase.mark(1);}
        if (ModuleRegistry.activityResultModule!=null) {
            ModuleRegistry.activityResultModule.onApplicationCreate(app);
        }

        if (ModuleRegistry.activityTracker!=null) {
            ModuleRegistry.activityTracker.onApplicationCreate(app);
        }
        if (ModuleRegistry.secondaryModule!=null) {
            ModuleRegistry.secondaryModule.onApplicationCreate(app);
        }
        // Only here does the async module get application creation; no other dispatcher calls it.
        if (ModuleRegistry.asyncInitModule!=null) {
            ModuleRegistry.asyncInitModule.onApplicationCreate(app);
        }
        // The filter is loaded before the callbacks are registered, so the first activity event is
        // already checked against it.
        loadActivityFilter(app);
        // Started, stopped and save-state events are ignored; the other four go to the static
        // dispatchers above.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                dispatchActivityCreated(activity);
            }

            public void onActivityStarted(@NonNull Activity activity) {
                // Not used currently
            }

            public void onActivityResumed(@NonNull Activity activity) {
                dispatchActivityResumed(activity);
            }

            public void onActivityPaused(@NonNull Activity activity) {
                dispatchActivityPaused(activity);
            }

            public void onActivityStopped(@NonNull Activity activity) {
                // Not used currently
            }

            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
                // Not used currently
            }

            public void onActivityDestroyed(@NonNull Activity activity) {
                dispatchActivityDestroyed(activity);
            }
        });
    }
public static void onActivityStarted2(Activity activity){

}
    public static void onActivityStopped(final Activity activity){
    }
    public static void onActivityFinished(Activity activity){

}
    /**
     * Only the activity tracker receives new intents, with no initialization or exclusion check.
     */
    public static void dispatchNewIntent(Activity activity, Intent intent){
    if (ModuleRegistry.activityTracker!=null) {
        ModuleRegistry.activityTracker.onNewIntent(intent);
    }

}


}
