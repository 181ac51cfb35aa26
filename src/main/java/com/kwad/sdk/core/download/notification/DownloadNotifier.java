/*
 * Shows and updates status-bar notifications for app downloads. Download-listener callbacks build
 * a NotificationInfo from the task or from cached DownloadParams, fill a progress or plain
 * RemoteViews builder and wrap the result in a Notification. Every notification is queued on one
 * shared main-thread NotificationHandler, keyed by task id, which drops it when the task is gone,
 * spaces out non-immediate updates and then posts it through postNotification. ActionReceiver,
 * registered on the first post, cancels a task or marks its notification removed, which makes
 * later progress and status callbacks return early. Decoded icon bitmaps are shared through a
 * static weak-reference cache.
 */
package com.kwad.sdk.core.download.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.DownloadListener2;
import com.kwad.sdk.DownloadTask;
import com.kwad.sdk.TaskManager;
import com.kwad.sdk.api.push.KsNotificationCompat;
import com.kwad.sdk.core.DownloadParamsCache;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ErrorReporter;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.modules.AppIconService;
import com.kwad.sdk.service.modules.ConfigService;
import com.kwad.sdk.utils.AppResources;
import com.kwad.sdk.utils.PendingIntentFactory;
import com.kwad.sdk.utils.ProgressCalculator;
import com.app.util.StringDecoder;

import strguard.runtime.secondary.codec.SecondaryStringDecoder;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * The static handler, receiver and bitmap cache are shared by every instance. Each instance reads
 * its two config values lazily, on the first progress, status or completion callback.
 */
public final class DownloadNotifier implements DownloadListener2 {
   /**
    * Built on the main looper, so all throttling timestamps and queued updates are handled on one
    * thread, whichever instance or thread sends them.
    */
   private static final Handler mainHandler = new NotificationHandler();
   /**
    * Stays null until the first postNotification, and registerActionReceiver treats a non-null
    * value as already registered.
    */
   private static ActionReceiver actionReceiver;
   /**
    * Weak references let unused bitmaps be collected. Drawable names and absolute file paths share
    * this one map as keys.
    */
   private static HashMap<String, WeakReference<Bitmap>> bitmapCache = new HashMap<>();
   private boolean showProgressEnabled = false;
   /**
    * Set to true before the two config values below are read, so each instance reads them only
    * once.
    */
   private boolean initialized = false;
   private int notifyIntervalConfig = 0;

   /**
    * Returns the cached bitmap while it is still referenced and not recycled. Otherwise it decodes
    * the drawable found by name and replaces the cache entry. A null decode result is cached too,
    * so the next call decodes again.
    */
   private static Bitmap loadResourceBitmap(Context context, String name) {
      WeakReference<Bitmap> reference = bitmapCache.get(name);
      Bitmap bitmap;
      if(reference != null) {
         bitmap = reference.get();
      } else {
         bitmap = null;
      }

      if(bitmap == null || bitmap.isRecycled()) {
         bitmap = BitmapFactory.decodeResource(AppResources.getResources(context), AppResources.getDrawableId(context, name));
         bitmapCache.put(name, new WeakReference<>(bitmap));
      }

      return bitmap;
   }

   /**
    * Registers the receiver at most once while the static field stays set, and always on the
    * application context.
    */
   private static void registerActionReceiver() {
      if(actionReceiver != null) {
         return;
      }

      actionReceiver = new ActionReceiver();
      IntentFilter filter = new IntentFilter();
      filter.addAction(StringDecoder.decodeString(new byte[]{}, 202));
      filter.addAction(StringDecoder.decodeString(new byte[]{}, 176));
      // The overload that takes an export flag exists from API 33. With RECEIVER_NOT_EXPORTED,
      // broadcasts from other apps are not delivered; older releases use the two-argument form.
      if(Build.VERSION.SDK_INT >= 33) {
         ServiceProvider.getAppContext().registerReceiver(actionReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
         return;
      }

      ServiceProvider.getAppContext().registerReceiver(actionReceiver, filter);
   }

   /**
    * Makes sure the action receiver exists before any notification can carry its delete intent.
    * Any exception from channel creation or notify is only logged, so a failed post shows nothing
    * and never reaches the handler.
    */
   private static void postNotification(int notificationId, Notification notification) {
      registerActionReceiver();
      NotificationManager manager = (NotificationManager)ServiceProvider.getAppContext().getSystemService(StringDecoder.decodeString(new byte[]{}, 167));

      try {
         if(Build.VERSION.SDK_INT >= 26) {
            // Importance 3 is the default level. Lights, vibration, sound and badge are all turned
            // off so that frequent progress updates stay silent. Creating a channel that already
            // exists again does not reset the user's settings.
            NotificationChannel channel = new NotificationChannel(StringDecoder.decodeString(new byte[]{}, 216), StringDecoder.decodeString(new byte[]{}, 237), 3);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            channel.setShowBadge(false);
            manager.createNotificationChannel(channel);
         }

         // Posting again with the same id replaces the earlier notification instead of adding a
         // new one.
         manager.notify(notificationId, notification);
      } catch (Exception e) {
         Logger2.printStackTrace(e);
      }
   }

   /**
    * Builds the notification and hands it to the main handler, which throttles updates.
    * {@code immediate} == 1 skips the throttle; {@code state} == 1 cancels the old notification first,
    * {@code state} == 2 keeps showing it even when the task is gone.
    */
   private void sendNotification(Context context, RemoteViews views, boolean reserved, boolean withDeleteIntent, @Nullable PendingIntent contentIntent, int notificationId, int immediate, int state) {
      // setOnlyAlertOnce keeps repeated updates for the same id from alerting again. Priority -1
      // ranks the notification below normal.
      KsNotificationCompat.Builder builder = new KsNotificationCompat.Builder(context, StringDecoder.decodeString(new byte[]{}, 147));
      builder.setWhen(System.currentTimeMillis()).setOngoing(false).setAutoCancel(false).setOnlyAlertOnce(true).setPriority(-1).setContentIntent(contentIntent).setSmallIcon(AppResources.getAppIconId(context));
      applyRemoteViews(builder, views);
      // The notification id is also the request code and an extra. This keeps each task's pending
      // intent distinct and lets the receiver look the task up again when the user swipes the
      // notification away.
      if(withDeleteIntent) {
         Intent deleteIntent = new Intent(StringDecoder.decodeString(new byte[]{}, 113));
         deleteIntent.putExtra(StringDecoder.decodeString(new byte[]{}, 20), notificationId);
         builder.setDeleteIntent(PendingIntentFactory.createBroadcastIntent(context, notificationId, deleteIntent));
      }

      Handler handler = mainHandler;
      // Dropping queued or delayed messages for this id means only the newest Notification for a
      // task is ever shown. The message carries what = id, arg1 = immediate flag, arg2 = state and
      // obj = Notification.
      handler.removeMessages(notificationId);
      handler.obtainMessage(notificationId, immediate, state, builder.build()).sendToTarget();
   }

   /**
    * Fills the plain (non-progress) layout with name, icon, status, total size and install text.
    */
   private void updateBuilderInfo(Context context, NotificationBuilder builder, DownloadNotifier.NotificationInfo info) {
      builder.setName(info.getName());
      File iconFile = info.getIconFile();
      boolean iconSet;
      // Falls back to the default drawable when there is no cached icon file or decoding the file
      // threw.
      if(iconFile != null && iconFile.exists()) {
         iconSet = this.setIconFromFile(builder, iconFile);
      } else {
         iconSet = false;
      }

      if(!iconSet) {
         this.setIconFromResource(context, builder, DownloadNotifier.NotificationInfo.getDefaultIconPath());
      }

      builder.setStatus(info.getStatusText());
      builder.setSize(info.getTotalSizeText());
      builder.setInstallText(info.getInstallText());
   }

   /**
    * Fills the progress layout: a "done / total" size text, percent text, a 0..100 bar and the
    * pause button state.
    */
   private void updateProgressBuilder(Context context, ProgressNotificationBuilder builder, DownloadNotifier.NotificationInfo info) {
      builder.setName(info.getName());
      File iconFile = info.getIconFile();
      boolean iconSet;
      if(iconFile != null && iconFile.exists()) {
         iconSet = this.setIconFromFile(builder, iconFile);
      } else {
         iconSet = false;
      }

      if(!iconSet) {
         this.setIconFromResource(context, builder, DownloadNotifier.NotificationInfo.getDefaultIconPath());
      }

      builder.setStatus(info.getStatusText());
      builder.setSize(info.getProgressSizeText());
      builder.setPercentNum(info.getPercentText());
      // The maximum of 100 matches the percent from ProgressCalculator, and false keeps the bar
      // determinate.
      builder.setProgress(100, info.getProgress(), false);
      builder.setControlBtnPaused(info.isPaused());
   }

   /**
    * The same RemoteViews serve as both collapsed and expanded content.
    */
   private static void applyRemoteViews(KsNotificationCompat.Builder builder, RemoteViews views) {
      try {
         builder.setDecoratedCustomStyle().setCustomBigContentView(views).setCustomContentView(views);
      } catch (Throwable e) {
         // Fall back for platforms without decorated custom views
         builder.setContent(views);
      }
   }

   /**
    * One overload exists per builder type. Failures are logged and reported, and false tells the
    * caller the icon was not set.
    */
   private boolean setIconFromResource(Context context, NotificationBuilder builder, String name) {
      try {
         builder.setIcon(loadResourceBitmap(context, name));
         return true;
      } catch (Exception e) {
         Logger2.printStackTrace(e);
         ErrorReporter.gatherException(e);
         return false;
      }
   }

   private boolean setIconFromResource(Context context, ProgressNotificationBuilder builder, String name) {
      try {
         builder.setIcon(loadResourceBitmap(context, name));
         return true;
      } catch (Exception e) {
         Logger2.printStackTrace(e);
         ErrorReporter.gatherException(e);
         return false;
      }
   }

   /**
    * Overloads of the file-based icon setter. The callers use false here to switch to the default
    * drawable.
    */
   private boolean setIconFromFile(NotificationBuilder builder, File file) {
      try {
         builder.setIcon(loadFileBitmap(file));
         return true;
      } catch (Exception e) {
         Logger2.printStackTrace(e);
         ErrorReporter.gatherException(e);
         return false;
      }
   }

   private boolean setIconFromFile(ProgressNotificationBuilder builder, File file) {
      try {
         builder.setIcon(loadFileBitmap(file));
         return true;
      } catch (Exception e) {
         Logger2.printStackTrace(e);
         ErrorReporter.gatherException(e);
         return false;
      }
   }

   @SuppressLint({"DefaultLocale"})
   private static String formatSizeMb(long bytes) {
      // Uses decimal megabytes, dividing by 1000 twice rather than 1024. For example, 25,300,000
      // bytes becomes 25.3f before it is formatted.
      return String.format(StringDecoder.decodeString(new byte[]{}, 200), Float.valueOf((float)bytes / 1000.0F / 1000.0F));
   }

   /**
    * A public entry point to the same MB formatting, used by NotificationInfo.
    */
   public static String formatDownloadSize(long bytes) {
      return formatSizeMb(bytes);
   }

   /**
    * Posts right away, with no throttling; NotificationHandler calls this once an update is due.
    */
   public static void dispatchNotification(int notificationId, Notification notification) {
      postNotification(notificationId, notification);
   }

   /**
    * Returns null for a null task. Otherwise it reuses the DownloadParams attached as the task
    * tag, changing it in place, or creates a new one, then overwrites its size, id and file path
    * from the task.
    */
   private static DownloadParams paramsFromTask(DownloadTask task) {
      if(task == null) {
         return null;
      }

      Object tag = task.getTag();
      DownloadParams params;
      if(tag instanceof DownloadParams) {
         params = (DownloadParams)tag;
      } else {
         params = new DownloadParams();
      }

      params.mAppSize = task.getSmallFileTotalBytes();
      params.mTaskId = task.getId();
      params.filePath = task.getTargetFilePath();
      return params;
   }

   /**
    * Same caching rule as the drawable loader, keyed by the file's absolute path.
    */
   private static Bitmap loadFileBitmap(File file) {
      String path = file.getAbsolutePath();
      WeakReference<Bitmap> reference = bitmapCache.get(path);
      Bitmap bitmap;
      if(reference != null) {
         bitmap = reference.get();
      } else {
         bitmap = null;
      }

      if(bitmap == null || bitmap.isRecycled()) {
         bitmap = BitmapFactory.decodeFile(path);
         bitmapCache.put(path, new WeakReference<>(bitmap));
      }

      return bitmap;
   }

   /**
    * Returns early when there is no app context, the user dismissed the notification, or the
    * progress layout cannot be built. Passes the caller's immediate flag on to the throttle. A
    * completed task uses state 1, so the handler cancels the old notification before reposting.
    */
   @Override
   public final void onTaskProgress(DownloadTask task, boolean immediate) {
      Context context = ServiceProvider.getAppContext();
      if(context == null) {
         return;
      }
      if(task.isNotificationRemoved()) {
         return;
      }

      ProgressNotificationBuilder builder = ProgressNotificationBuilder.create(context, task.getId(), task.downloadEnablePause);
      if(builder == null) {
         return;
      }

      // Config is read lazily, and only once per instance.
      if(!this.initialized) {
         this.initialized = true;
         this.showProgressEnabled = ServiceProvider.get(ConfigService.class).isShowProgressEnabled();
         this.notifyIntervalConfig = ServiceProvider.get(ConfigService.class).getNotifyIntervalConfig();
      }

      Logger2.d(StringDecoder.decodeString(new byte[]{}, 97), StringDecoder.decodeString(new byte[]{}, 2));
      DownloadNotifier.NotificationInfo info = DownloadNotifier.NotificationInfo.createFromTask(task, StringDecoder.decodeString(new byte[]{}, 160), null, this.showProgressEnabled, this.notifyIntervalConfig);
      this.updateProgressBuilder(context, builder, info);
      // The delete intent is attached so that swiping the notification marks the task as removed.
      this.sendNotification(context, builder.build(), false, true, null, task.getId(), immediate ? 1 : 0, task.isCompleted() ? 1 : 0);
   }

   /**
    * Finds the params by key and removes that entry, plus the entry stored under the params' file
    * path. Both entries were put there by onDownloadCompleted. Posts at once with state 2, so the
    * notification survives even after the task is gone, and tapping it opens the app by package
    * name.
    */
   @Override
   public final void onInstallStarted(String key) {
      Context context = ServiceProvider.getAppContext();
      DownloadParams params = DownloadParamsCache.getInstance().getParams(key);
      // Removed before the null checks, so the entry is cleared even when no notification can be
      // shown.
      DownloadParamsCache.getInstance().removeParams(key);
      if(context != null && params != null) {
         DownloadParamsCache.getInstance().removeParams(params.filePath);
         DownloadNotifier.NotificationInfo info = DownloadNotifier.NotificationInfo.createFromParams(params, StringDecoder.decodeString(new byte[]{}, 134), StringDecoder.decodeString(new byte[]{}, 25));
         NotificationBuilder builder = NotificationBuilder.create(context);
         if(builder == null) {
            return;
         }

         this.updateBuilderInfo(context, builder, info);
         PendingIntent contentIntent = PendingIntentFactory.createLaunchIntent(context, params.mPkgname, params.mTaskId);
         this.sendNotification(context, builder.build(), false, false, contentIntent, params.mTaskId, 1, 2);
      }
   }

   /**
    * Cancels through NotificationManager directly, without going through NotificationHandler.
    */
   @Override
   public final void cancelNotification(int notificationId) {
      Context context = ServiceProvider.getAppContext();
      if(context == null) {
         return;
      }

      NotificationManager manager = (NotificationManager)context.getSystemService(StringDecoder.decodeString(new byte[]{}, 112));
      manager.cancel(notificationId);
   }

   /**
    * Looks up the params stored under the APK path by onDownloadCompleted and removes only that
    * entry, leaving the package-name entry for onInstallStarted. Tags the matching ad template
    * with an install source, then posts an install notification with state 2 whose tap opens the
    * installer for the file.
    */
   @Override
   public final void onApkDownloaded(File file) {
      Context context = ServiceProvider.getAppContext();
      if(context == null) {
         return;
      }

      DownloadParams params = DownloadParamsCache.getInstance().getParams(file.getAbsolutePath());
      DownloadParamsCache.getInstance().removeParams(file.getAbsolutePath());
      if(params == null) {
         return;
      }

      AdTemplate template = DownloadParamsCache.getInstance().getAdTemplate(params.mDownloadid);
      if(template != null) {
         template.installFrom = StringDecoder.decodeString(new byte[]{}, 109);
      }

      DownloadNotifier.NotificationInfo info = DownloadNotifier.NotificationInfo.createFromParams(params, StringDecoder.decodeString(new byte[]{}, 27), StringDecoder.decodeString(new byte[]{}, 196));
      NotificationBuilder builder = NotificationBuilder.create(context);
      if(builder == null) {
         return;
      }

      this.updateBuilderInfo(context, builder, info);
      PendingIntent contentIntent = PendingIntentFactory.createInstallIntent(context, file, params.mTaskId, params.requestInstallPermission);
      this.sendNotification(context, builder.build(), false, false, contentIntent, params.mTaskId, 1, 2);
   }

   /**
    * Starts an icon download only when the tag carries a non-empty icon URL with no cached file.
    * Later notifications then find the file through AppIconService; until then the default
    * drawable is used.
    */
   @Override
   public final void prefetchAppIcon(DownloadTask task) {
      Object tag = task.getTag();
      if(tag instanceof DownloadParams) {
         String iconUrl = ((DownloadParams)tag).mAppIcon;
         if(!TextUtils.isEmpty(iconUrl)) {
            File iconFile = ServiceProvider.get(AppIconService.class).getCachedFile(iconUrl);
            if(iconFile == null || !iconFile.exists()) {
               ServiceProvider.get(AppIconService.class).download(true, iconUrl, "", "");
            }
         }
      }
   }

   /**
    * Uses the first status text only when both so-far and total bytes are positive, meaning the
    * download has reported progress; otherwise it uses the second. Status changes always post
    * immediately, skipping the throttle.
    */
   @Override
   public final void onTaskStatusChanged(DownloadTask task) {
      Context context = ServiceProvider.getAppContext();
      if(context == null) {
         return;
      }
      if(task.isNotificationRemoved()) {
         return;
      }

      String statusText;
      if(task.getSmallFileSoFarBytes() > 0L && task.getSmallFileTotalBytes() > 0L) {
         statusText = StringDecoder.decodeString(new byte[]{}, 134);
      } else {
         statusText = StringDecoder.decodeString(new byte[]{}, 111);
      }

      if(!this.initialized) {
         this.initialized = true;
         this.showProgressEnabled = ServiceProvider.get(ConfigService.class).isShowProgressEnabled();
         this.notifyIntervalConfig = ServiceProvider.get(ConfigService.class).getNotifyIntervalConfig();
      }

      Logger2.d(StringDecoder.decodeString(new byte[]{}, 68), StringDecoder.decodeString(new byte[]{}, 185));
      DownloadNotifier.NotificationInfo info = DownloadNotifier.NotificationInfo.createFromTask(task, statusText, null, this.showProgressEnabled, this.notifyIntervalConfig);
      ProgressNotificationBuilder builder = ProgressNotificationBuilder.create(context, task.getId(), task.downloadEnablePause);
      if(builder == null) {
         return;
      }

      this.updateProgressBuilder(context, builder, info);
      this.sendNotification(context, builder.build(), false, true, null, task.getId(), 1, task.isCompleted() ? 1 : 0);
   }

   /**
    * Replaces the progress notification with a plain one whose tap starts installing the
    * downloaded file. State 1 makes the handler cancel the old notification before posting this
    * one.
    */
   @Override
   public final void onDownloadCompleted(DownloadTask task) {
      Context context = ServiceProvider.getAppContext();
      if(context == null) {
         return;
      }

      DownloadParams params = paramsFromTask(task);
      if(params == null) {
         return;
      }

      NotificationBuilder builder = NotificationBuilder.create(context);
      if(builder == null) {
         return;
      }

      if(!this.initialized) {
         this.initialized = true;
         this.showProgressEnabled = ServiceProvider.get(ConfigService.class).isShowProgressEnabled();
         this.notifyIntervalConfig = ServiceProvider.get(ConfigService.class).getNotifyIntervalConfig();
      }

      Logger2.d(StringDecoder.decodeString(new byte[]{}, 17), StringDecoder.decodeString(new byte[]{}, 84));
      DownloadNotifier.NotificationInfo info = DownloadNotifier.NotificationInfo.createFromTask(task, StringDecoder.decodeString(new byte[]{}, 1), StringDecoder.decodeString(new byte[]{}, 229), this.showProgressEnabled, this.notifyIntervalConfig);
      this.updateBuilderInfo(context, builder, info);
      // Storing the params under both the file path and the package name is what lets
      // onApkDownloaded and onInstallStarted find them later, so this must happen before those
      // callbacks run.
      DownloadParamsCache.getInstance().putParams(task.getTargetFilePath(), params);
      DownloadParamsCache.getInstance().putParams(params.mPkgname, params);
      PendingIntent contentIntent = PendingIntentFactory.createInstallIntent(context, new File(task.getTargetFilePath()), params.mTaskId, params.requestInstallPermission);
      this.sendNotification(context, builder.build(), false, false, contentIntent, task.getId(), 1, 1);
   }

   /**
    * Handles the notification broadcasts. Only two actions lead to work, and both need a task id
    * extra that resolves to a live task.
    */
   public static final class ActionReceiver extends BroadcastReceiver {
      private static void handleCancelAction(@NonNull Intent intent) {
         DownloadTask task = getTaskFromIntent(intent);
         if(task == null) {
            return;
         }

         // Cancels the download itself, not just the notification.
         TaskManager.getInstance().cancelTask(task.getId());
      }

      private static void handleDismissAction(@NonNull Intent intent) {
         DownloadTask task = getTaskFromIntent(intent);
         if(task == null) {
            return;
         }

         // Only flags the task: the download keeps running, but progress and status callbacks stop
         // posting for it.
         task.setNotificationRemoved(true);
      }

      /**
       * An id of 0, or a missing extra, counts as no task. getExtras is non-null here because
       * onReceive checks it first.
       */
      @Nullable
      private static DownloadTask getTaskFromIntent(Intent intent) {
         int taskId = intent.getExtras().getInt(StringDecoder.decodeString(new byte[]{}, 42), 0);
         if(taskId == 0) {
            return null;
         }

         return TaskManager.getInstance().getTask(taskId);
      }

      @Override
      public final void onReceive(Context context, Intent intent) {
         if(intent != null && intent.getExtras() != null) {
            String action = intent.getAction();
            if(StringDecoder.decodeString(new byte[]{}, 182).equals(action)) {
               handleCancelAction(intent);
               return;
            }

            if(StringDecoder.decodeString(new byte[]{}, 95).equals(action)) {
               handleDismissAction(intent);
            }
         }
      }
   }

   /**
    * Receives one message per update, keyed by notification id, and decides whether to drop, delay
    * or post it.
    */
   public static final class NotificationHandler extends Handler {
      /**
       * The time of the last post for each notification id, used for spacing.
       */
      private final SparseArray<Long> lastShownTimes = new SparseArray<>();

      public NotificationHandler() {
         super(Looper.getMainLooper());
      }

      @Override
      public final void handleMessage(Message message) {
         boolean immediate = message.arg1 == 1;
         int state = message.arg2;
         boolean cancelFirst = state == 1;
         boolean keepWithoutTask = state == 2;

         Long lastShown = this.lastShownTimes.get(message.what);
         NotificationManager manager = (NotificationManager)TaskManager.getInstance().getContext().getSystemService(StringDecoder.decodeString(new byte[]{}, 21));
         if(manager == null) {
            return;
         }

         // When the task is unknown and state is not 2, it cancels the notification and any
         // pending updates. State 2 is used only by the install-related notifications, which must
         // outlive their task.
         if(TaskManager.getInstance().getTask(message.what) == null && !keepWithoutTask) {
            this.removeMessages(message.what);
            manager.cancel(message.what);
            return;
         }

         // Updates for the same notification are spaced at least 110 ms apart
         if(!immediate && lastShown != null && System.currentTimeMillis() - lastShown < 110L) {
            // Message.obtain copies the message, because the original is recycled once
            // handleMessage returns. For example, with the last post at 1000 ms and now at 1040
            // ms, the copy is delayed 70 ms so that it runs at 1110 ms.
            this.sendMessageDelayed(Message.obtain(message), lastShown + 110L - System.currentTimeMillis());
            return;
         }

         if(cancelFirst) {
            manager.cancel(message.what);
         }

         DownloadNotifier.dispatchNotification(message.what, (Notification)message.obj);
         // The timestamp is taken after posting, so spacing is measured from the actual post.
         this.lastShownTimes.put(message.what, System.currentTimeMillis());
      }
   }

   /**
    * A value holder filled only by the two factories. Fields a factory does not set keep their
    * defaults, and getName turns a null name into an empty string.
    */
   public static final class NotificationInfo {
      private static String defaultIconPath = StringDecoder.decodeString(new byte[]{}, 21);
      private String name;
      private int progress;
      private String progressSizeText;
      private File iconFile = null;
      private boolean paused = false;
      private String statusText;
      private String totalSizeText;
      private String installText;

      private NotificationInfo() {
      }

      public static String getDefaultIconPath() {
         return defaultIconPath;
      }

      /**
       * Name and icon come only from a DownloadParams tag. Progress is the percent from
       * ProgressCalculator using the two config values. The downloaded size is derived from that
       * percent, not from raw bytes: with a total of 50,000,000 bytes and progress 40, the ratio
       * is 0.4, giving 20,000,000 bytes, shown as 20.0 MB before the separator and the total.
       */
      private static DownloadNotifier.NotificationInfo fromTask(DownloadTask task, String statusText, String installText, boolean showProgressEnabled, int notifyIntervalConfig) {
         DownloadNotifier.NotificationInfo info = new DownloadNotifier.NotificationInfo();
         Object tag = task.getTag();
         if(tag instanceof DownloadParams) {
            DownloadParams params = (DownloadParams)tag;
            File iconFile = ServiceProvider.get(AppIconService.class).getCachedFile(params.mAppIcon);
            if(iconFile != null && iconFile.exists()) {
               info.iconFile = iconFile;
            }

            info.name = params.mAppName;
         }

         info.paused = task.isPaused();
         info.statusText = statusText;
         info.installText = installText;
         info.totalSizeText = DownloadNotifier.formatDownloadSize(task.getSmallFileTotalBytes());
         info.progress = ProgressCalculator.calculatePercent(task.getSmallFileSoFarBytes(), task.getSmallFileTotalBytes(), showProgressEnabled, notifyIntervalConfig);
         // Because progress is a whole percent, the shown done size moves in steps of one percent
         // of the total.
         double ratio = info.progress * 1.0 / 100.0;
         info.progressSizeText = DownloadNotifier.formatDownloadSize((long)(task.getSmallFileTotalBytes() * ratio))
               + StringDecoder.decodeString(new byte[]{}, 151)
               + DownloadNotifier.formatDownloadSize(task.getSmallFileTotalBytes());
         return info;
      }

      /**
       * Leaves progress at 0, paused false and progressSizeText null, so its result is meant for
       * the plain layout. An icon is looked up only for a non-empty icon URL.
       */
      private static DownloadNotifier.NotificationInfo fromParams(DownloadParams params, String statusText, String installText) {
         DownloadNotifier.NotificationInfo info = new DownloadNotifier.NotificationInfo();
         info.name = params.mAppName;
         if(!TextUtils.isEmpty(params.mAppIcon)) {
            File iconFile = ServiceProvider.get(AppIconService.class).getCachedFile(params.mAppIcon);
            if(iconFile != null && iconFile.exists()) {
               info.iconFile = iconFile;
            }
         }

         info.statusText = statusText;
         info.totalSizeText = DownloadNotifier.formatDownloadSize(params.mAppSize);
         info.installText = installText;
         return info;
      }

      public static DownloadNotifier.NotificationInfo createFromTask(DownloadTask task, String statusText, String installText, boolean showProgressEnabled, int notifyIntervalConfig) {
         return fromTask(task, statusText, installText, showProgressEnabled, notifyIntervalConfig);
      }

      public static DownloadNotifier.NotificationInfo createFromParams(DownloadParams params, String statusText, String installText) {
         return fromParams(params, statusText, installText);
      }

      public final String getProgressSizeText() {
         return this.progressSizeText;
      }

      public final String getTotalSizeText() {
         return this.totalSizeText;
      }

      public final String getStatusText() {
         return this.statusText;
      }

      public final File getIconFile() {
         return this.iconFile;
      }

      /**
       * Appends the whole-number progress to a prefix, then passes the builder to
       * SecondaryStringDecoder, which returns the final text.
       */
      public final String getPercentText() {
         StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 97));
         builder.append(this.progress);
         return SecondaryStringDecoder.decodeWithBuilder(new byte[]{}, 60, builder);
      }

      public final String getInstallText() {
         return this.installText;
      }

      /**
       * Never returns null, so the layout always gets a string.
       */
      public final String getName() {
         String name = this.name;
         return name == null ? "" : name;
      }

      public final int getProgress() {
         return this.progress;
      }

      public final boolean isPaused() {
         return this.paused;
      }
   }
}
