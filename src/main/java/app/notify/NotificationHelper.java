/*
 * Posts and updates per-file progress notifications through one shared instance. show turns a file
 * path into a notification id, records the path-to-id pair in notificationIds, builds either a
 * custom RemoteViews layout or a standard builder, and posts it. updateProgress, updateTitle,
 * updateIcon and markComplete then edit whichever builder was built last and repost it under the
 * id looked up by path. markComplete also records the finished File so getFile and resolveFile can
 * return it, and cancelByKey drops both the notification and that record. Call show first, since
 * every update method does nothing while builder is still null.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.app.util.StringDecoder;
import com.ads.baidu.FileActionReceiver;
import com.dlsj.ydqxz.R;

import java.io.File;
import java.util.HashMap;

public class NotificationHelper {

    public static final String PREFIX = StringDecoder.decodeString(new byte[]{}, 226);
    public static final int TYPE_DEFAULT = 1;
    public static final int TYPE_SIMPLE = 1;
    public static final int TYPE_CUSTOM = 2;
    public static final int TYPE_HIDDEN = 3;
    public static final int TYPE_EXTRA = 4;
    public static final int TYPE_CUSTOM_VIEW = 2;
    public static final int TYPE_NONE = 3;
    /**
     * Created on the first getInstance call and reused afterwards, so the context captured then
     * serves every later caller.
     */
    private static NotificationHelper instance;
    private int defaultIcon = R.drawable.qse;
    private NotificationManager notificationManager;
    private Context context;
    /**
     * Keys are file paths; values are the notification ids from show, stored as decimal strings.
     */
    private HashMap<String, String> notificationIds;
    /**
     * Filled only by markComplete, keyed by the same file path used for notificationIds.
     */
    private HashMap<String, File> files;
    private Notification notification;
    /**
     * Holds only the most recently built notification, so the update methods change whatever show
     * built last, whichever path they are given.
     */
    private NotificationCompat.Builder builder;
    /**
     * Assigned only by buildCustomNotification; the update methods branch on whether it is
     * non-null to decide between editing the layout and editing the builder's text.
     */
    private RemoteViews remoteViews;

    private NotificationHelper(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 107));
        this.context = context;
        notificationIds = new HashMap<>();
        files = new HashMap<>();
    }

    /**
     * No synchronization: two threads racing past the null check could each create an instance.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    public static NotificationHelper from(Context context) {
        return getInstance(context);
    }

    public File resolveFile(String key) {
        return getFile(key);
    }

    /**
     * Only cancels the notification; nothing else is changed.
     */
    public void setState(int notificationId) {
        cancelNotification(notificationId);
    }

    private NotificationCompat.Builder buildCustomNotification(Context context, int notificationId, String title, String contentText, String filePath, int icon, int fileType) {
        // The builder keeps a reference to this same RemoteViews, so later edits through the field
        // appear on the next builder.build().
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.hb9);
        remoteViews.setImageViewResource(R.id.z3x, icon);
        remoteViews.setTextViewText(R.id.mmg, title);
        remoteViews.setTextViewText(R.id.syl, contentText);
        Intent intent = new Intent(context, FileActionReceiver.class);
        intent.setAction(StringDecoder.decodeString(new byte[]{}, 61));
        intent.putExtra(StringDecoder.decodeString(new byte[]{}, 174), fileType);
        intent.putExtra(StringDecoder.decodeString(new byte[]{}, 28), notificationId);
        intent.putExtra(StringDecoder.decodeString(new byte[]{}, 235), filePath);
        // Using the notification id as the request code keeps one PendingIntent per file, and
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one with the same id.
        PendingIntent filePendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Each notification id gets its own channel named after the title, with minimum
            // importance and no sound or vibration. Re-creating a channel with an existing id only
            // updates its name and description.
            NotificationChannel channel = new NotificationChannel(String.valueOf(notificationId), title, NotificationManager.IMPORTANCE_MIN);
            channel.setDescription(contentText);
            channel.enableVibration(false);
            channel.setSound(null, null);
            channel.setVibrationPattern(null);
            notificationManager.createNotificationChannel(channel);
        }
        // The channel id passed here must match the one created above, or on Android O and later
        // the notification is not shown.
        return new NotificationCompat.Builder(context, String.valueOf(notificationId))
               .setContentTitle(title)
               .setContentText(contentText)
               .setSmallIcon(icon)
               .setWhen(System.currentTimeMillis())
               .setChannelId(String.valueOf(notificationId))
               .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
               .setContentIntent(filePendingIntent)
               .setPriority(NotificationCompat.PRIORITY_LOW)
               .setCustomContentView(remoteViews)
               .setContent(remoteViews)
               .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
               .setOngoing(true)
               .setAutoCancel(true);
    }

    /**
     * Hashes the platform-default byte encoding of the path. computeHash always returns a value
     * below 2^28, so the int cast never goes negative; for example, "ab" gives 1650.
     */
    private int hashCodeOf(String input) {
        byte[] bytes = input.getBytes();
        long hash = computeHash(bytes);
        return (int) (hash & 0xFFFFFFFF);
    }

    /**
     * Same intent, PendingIntent and channel setup as the custom variant, but it uses the standard
     * text layout and sets setOnlyAlertOnce so repeated progress reposts stay silent.
     */
    private NotificationCompat.Builder buildDefaultNotification(Context context, int notificationId, String title, String contentText, String filePath, int icon, int fileType) {
        Intent intent = new Intent(context, FileActionReceiver.class);
        intent.setAction(StringDecoder.decodeString(new byte[]{}, 154));
        intent.putExtra(StringDecoder.decodeString(new byte[]{}, 15), fileType);
        intent.putExtra(StringDecoder.decodeString(new byte[]{}, 9), notificationId);
        intent.putExtra(StringDecoder.decodeString(new byte[]{}, 16), filePath);
        PendingIntent filePendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(String.valueOf(notificationId), title, NotificationManager.IMPORTANCE_MIN);
            channel.setDescription(contentText);
            channel.enableVibration(false);
            channel.setSound(null, null);
            channel.setVibrationPattern(null);
            notificationManager.createNotificationChannel(channel);
        }
        return new NotificationCompat.Builder(context, String.valueOf(notificationId))
               .setContentTitle(title)
               .setContentText(contentText)
               .setSmallIcon(icon)
               .setWhen(System.currentTimeMillis())
               .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), icon))
               .setContentIntent(filePendingIntent)
               .setPriority(NotificationCompat.PRIORITY_LOW)
               .setDefaults(8)
               .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
               .setOngoing(true)
               .setOnlyAlertOnce(true)
               .setAutoCancel(true);
    }

    public void cancelNotification(int notificationId) {
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
            notificationIds.remove(String.valueOf(notificationId));
        }
    }

    public void setDefaultIcon(int icon) {
        this.defaultIcon = icon;
    }

    public Notification getNotification() {
        return notification;
    }

    public void updateIcon(Bitmap iconBitmap, String filePath) {
        if (null != notificationManager && builder != null) {
            builder.setLargeIcon(iconBitmap);
            // If the path has no recorded id, the builder still gets the new icon, but nothing is
            // reposted until a later update finds an id.
            String idStr = notificationIds.get(filePath);
            if (!TextUtils.isEmpty(idStr)) {
                int notificationId = Integer.parseInt(idStr);
                notificationManager.notify(notificationId, builder.build());
            }
        }
    }

    public void updateProgress(int progress, String filePath) {
        if (null != notificationManager && builder != null) {
            if (remoteViews != null) {
                remoteViews.setViewVisibility(R.id.fly, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.syl, View.GONE);
                // The bar's maximum is fixed at 100, so callers pass progress as a percentage; in
                // this branch the text line is hidden while the bar is shown.
                remoteViews.setProgressBar(R.id.fly, 100, progress, false);
            } else {
                // The text is the progress number followed by a fixed suffix, such as 42 plus the
                // suffix while 42 percent is done.
                builder.setContentText(app.LinkUtils.AdTypeFormatter.util.ErrorMessageBuilder.newBuilder(progress).append(StringDecoder.decodeString(new byte[]{}, 185)).toString());
                builder.setProgress(100, progress, false);
                // At 100 or more the percentage text is replaced by a fixed completion message,
                // while the bar stays at the given value.
                if (progress >= 100) {
                    builder.setContentText(StringDecoder.decodeString(new byte[]{}, 210));
                }
            }
            String idStr = notificationIds.get(filePath);
            if (!TextUtils.isEmpty(idStr)) {
                int notificationId = Integer.parseInt(idStr);
                notificationManager.notify(notificationId, builder.build());
            }
        }
    }

    public void cancelByKey(String key) {
        if (null != notificationManager) {
            String idStr = notificationIds.get(key);
            if (!TextUtils.isEmpty(idStr)) {
                notificationManager.cancel(Integer.parseInt(idStr));
                notificationIds.remove(key);
            }
            // The stored File is dropped even when the key had no notification id.
            files.remove(key);
        }
    }

    public File getFile(String packageName) {
        return files.get(packageName);
    }

    public void markComplete(File file, String filePath) {
        if (null != notificationManager && builder != null) {
            if (remoteViews != null) {
                // The bar is hidden and the text line shown again, reversing what updateProgress
                // did in the custom layout.
                remoteViews.setViewVisibility(R.id.fly, View.GONE);
                remoteViews.setTextViewText(R.id.mmg, StringDecoder.decodeString(new byte[]{}, 94));
                remoteViews.setViewVisibility(R.id.syl, View.VISIBLE);
                remoteViews.setProgressBar(R.id.fly, 100, 100, false);
            } else {
                builder.setContentText(StringDecoder.decodeString(new byte[]{}, 148));
                builder.setProgress(100, 100, false);
            }
            // A fixed fallback id is used when the path has no recorded id, so the completion
            // state is still posted.
            String notificationId = StringDecoder.decodeString(new byte[]{}, 114);
            if (notificationIds != null && !TextUtils.isEmpty(filePath) && notificationIds.containsKey(filePath)) {
                notificationId = notificationIds.get(filePath);
            }
            if (!TextUtils.isEmpty(notificationId)) {
                notificationManager.notify(Integer.parseInt(notificationId), builder.build());
            }
            // The File is recorded whether or not a notification was posted, as long as
            // notificationManager and builder exist.
            files.put(filePath, file);
        }
    }

    // ELF-style hash over the given bytes
    public long computeHash(byte[] data) {
        // After each byte, any bits at position 28 or above are folded into bits 4 to 7 and then
        // cleared, so hash stays below 2^28. For example, "a" (97) gives 97, and then "b" gives
        // 97*16+98 = 1650.
        long hash = 0;
        for (int i = 0, len = data.length; i < len; i++) {
            hash = (hash << 4) + (data[i] & 0xff);
            long high = hash & ~0xFFFFFFFL;
            if (high != 0) {
                hash ^= (high >> 24);
                hash ^= high;
            }
        }
        return hash;
    }

    public void show(String title, String content, String filePath, int icon, int notificationId) {
        // An empty or null path returns before any id is recorded or any notification is posted.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // The same path always maps to the same id, so showing a path again replaces its earlier
        // notification instead of adding another.
        int id = hashCodeOf(filePath);
        notificationIds.put(filePath, String.valueOf(id));
        // The argument named notificationId picks the layout: TYPE_CUSTOM_VIEW (2) builds the
        // custom view, TYPE_NONE (3) keeps the builder from the previous call, and any other value
        // builds the default notification. The icon argument is forwarded as the file-type extra,
        // and defaultIcon is used as the displayed icon.
        if (notificationId == TYPE_CUSTOM_VIEW) {
            builder = buildCustomNotification(context, id, title, content, filePath, defaultIcon, icon);
        } else if (notificationId != TYPE_NONE) {
            builder = buildDefaultNotification(context, id, title, content, filePath, defaultIcon, icon);
        }
        notification = builder.build();
        // Any notification already posted under this id is cancelled first, so the new one is
        // posted fresh rather than as an update.
        cancelNotification(id);
        notificationManager.notify(id, notification);
    }

    public void updateTitle(String name, String filePath) {
        if (null != notificationManager && builder != null) {
            if (remoteViews != null) {
                // In the custom layout the title lives in the RemoteViews, so setting it on the
                // builder would have no visible effect there.
                remoteViews.setTextViewText(R.id.mmg, name);
            } else {
                builder.setContentTitle(name);
            }
            String idStr = notificationIds.get(filePath);
            if (!TextUtils.isEmpty(idStr)) {
                int notificationId = Integer.parseInt(idStr);
                notificationManager.notify(notificationId, builder.build());
            }
        }
    }
}
