/*
 * Starts activities, dialogs and browser views from a process-wide singleton, and posts a device
 * report over HTTP. Most web entry points funnel into openWebActivity, which launches only for an
 * Activity context and otherwise just logs the URL. Browser, dialog and page launches are posted
 * through MainHandler.post2, while the other launches run on the caller's thread. openParsed
 * rewrites an encoded payload inside a router path before opening it. sendReport, reached directly
 * or through reportNow, joins device identifiers and numeric arguments into an encoded URL and
 * posts it on a new thread.
 */
package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import app.assetconfig.LogUtils;
import app.assetconfig.MainHandler;
import app.sdk.core.base.util.StringCodec;
import app.sdk.core.base.http.HttpClient;
import app.text.format.AdTypeFormatter;
import app.sdk.ui.ResourceDialog;
import app.lifecycle.dispatch.TrackerBase;
import app.model.parcel.MediaItem;
import com.ads.baidu.DeviceHelper;
import com.app.util.StringDecoder;
import com.page.PageActivity;
import com.braratra.WebViewActivity;

public class IntentLauncher extends TrackerBase.SingletonBase {

    /**
     * The cast relies on the base class's getInstance returning an object of the class it was
     * given.
     */
    public static IntentLauncher get() {
        return (IntentLauncher) TrackerBase.SingletonBase.getInstance(IntentLauncher.class);
    }

    public void openBrowser(Context context, String url) {
        // The intent is started later from the posted Runnable, so the captured context and url
        // must still be usable when it runs.
        MainHandler.post2(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decodeString(new byte[]{}, 32));
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            }
        });
    }

    public void showDialog(Activity host, String message) {
        MainHandler.post2(new Runnable() {
            @Override
            public void run() {
                Resources res = host.getResources();
                String pkg = host.getPackageName();
                // getIdentifier resolves the resource by name in the host's own package and
                // returns 0 when no match exists; that 0 is passed on to ResourceDialog unchanged.
                new ResourceDialog(host, res.getIdentifier(StringDecoder.decodeString(new byte[]{}, 196), StringDecoder.decodeString(new byte[]{}, 5), pkg), StringDecoder.decodeString(new byte[]{}, 240), message).show();
            }
        });
    }

    public void openPage(Context context, String url) {
        // Passing null as the name leaves MediaItem.tag null for the page.
        openWebPage(context, url, null);
    }

    public void openHome(Context context) {
        openWebActivity(context, StringDecoder.decodeString(new byte[]{}, 60), StringDecoder.decodeString(new byte[]{}, 230), "");
    }

    public void openWebPage(final Context context, final String url, final String name) {
        MainHandler.post2(new Runnable() {
            @Override
            public void run() {
                Intent intent1 = new Intent(context, PageActivity.class);
                // The URL travels in MediaItem.category and the name in tag, and the whole item is
                // sent as one extra, so PageActivity reads both from that single object.
                MediaItem wp = new MediaItem();
                wp.category = url;
                wp.tag = name;
                intent1.putExtra(StringDecoder.decodeString(new byte[]{}, 45), wp);
                context.startActivity(intent1);
            }
        });
    }

    public void reportNow(Context context, int type, int isAdClick, int ad_id, int positionId) {
        // Because ok is always true here, sendReport never takes its early return on this path.
        // The arguments shift by position: isAdClick becomes websiteId, ad_id becomes zoneId and
        // positionId becomes userId.
        sendReport(context, true, type, isAdClick, ad_id, positionId);
    }

    public void openWebActivity(Context context, String url, String title, String webviewId) {
        // A non-Activity context would need FLAG_ACTIVITY_NEW_TASK, which this code never sets.
        // Such calls start nothing and only write a debug line built from the url.
        if ((context instanceof Activity)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra(StringDecoder.decodeString(new byte[]{}, 243), url);
            intent.putExtra(StringDecoder.decodeString(new byte[]{}, 23), title);
            intent.putExtra(StringDecoder.decodeString(new byte[]{}, 105), webviewId);
            context.startActivity(intent);
        } else {
            StringBuilder builder = new StringBuilder();
            String message = AdTypeFormatter.ErrorMessageBuilder.appendLabeledString(new byte[]{}, 120, builder, url);
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 127), message);
        }
    }

    public void openSecondary(Context context) {
        openWebActivity(context, StringDecoder.decodeString(new byte[]{}, 175), StringDecoder.decodeString(new byte[]{}, 157), "");
    }

    public void openIfAvailable(Context context, String routerPath) {
        String className = StringDecoder.decodeString(new byte[]{}, 6);
        String orderTitle = StringDecoder.decodeString(new byte[]{}, 68);
        try {
            // Only launch when the required class is present
            Class.forName(orderTitle);
            Intent mIntent = new Intent();
            mIntent.setClassName(context, className);
            mIntent.putExtra(StringDecoder.decodeString(new byte[]{}, 169), routerPath);
            context.startActivity(mIntent);
        } catch (ClassNotFoundException e) {
            // Only ClassNotFoundException is caught. If no activity matches className, the
            // ActivityNotFoundException from startActivity reaches the caller.
            e.printStackTrace();
        }
    }

    public void openNamedActivity(Context context, String url, String activityName) {
        Intent mIntent = null;
        String className = StringDecoder.decodeString(new byte[]{}, 37);
        String orderTitle = StringDecoder.decodeString(new byte[]{}, 157);
        try {
            // Only launch when the required class is present
            Class.forName(orderTitle);
            mIntent = new Intent();
            mIntent.setClassName(context, className);
            // Extras are added only for non-empty values, so the receiver finds the key absent
            // rather than set to null or an empty string.
            if (activityName != null && activityName.length() > 0) {
                mIntent.putExtra(StringDecoder.decodeString(new byte[]{}, 89), activityName);
            }
            if (url != null && url.length() > 0) {
                mIntent.putExtra(StringDecoder.decodeString(new byte[]{}, 122), url);
            }
            context.startActivity(mIntent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public void openWithAppName(Context context, String url) {
        ApplicationInfo applicationInfo = null;
        PackageManager pm = null;
        try {
            pm = context.getApplicationContext().getPackageManager();
            // The app's own package is queried. If that lookup throws NameNotFoundException,
            // applicationInfo stays null and the title below falls back to an empty string.
            applicationInfo = pm.getApplicationInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        // pm is assigned before getApplicationInfo is called, so it is non-null whenever
        // applicationInfo is. The CharSequence label is cast to String.
        openWebActivity(context, url, applicationInfo != null ? (String) pm.getApplicationLabel(applicationInfo) : "", "");
    }


    public void openWithDecodedTitle(Context context, String url) {
        openWebActivity(context, url, StringDecoder.decodeString(new byte[]{}, 132), StringDecoder.decodeString(new byte[]{}, 137));
    }

    public void openTitled(Context context, String url) {
        openWebActivity(context, url, StringDecoder.decodeString(new byte[]{}, 163), StringDecoder.decodeString(new byte[]{}, 220));
    }

    public void openParsed(Context context, String routerPath, int event, int isAdClick, int ad_id, int positionId) {
        // A null, empty or marker-less routerPath opens nothing and returns silently.
        if (routerPath != null) {
            if (routerPath.length() <= 0) {
                return;
            }
            int index = routerPath.indexOf(StringDecoder.decodeString(new byte[]{}, 178));
            if (index < 0) {
                return;
            }
            // For example, if the marker is found at index 4, start is 10: characters 0 to 9 are
            // kept verbatim and only the tail from 10 onward is decoded. A path shorter than start
            // would make substring throw StringIndexOutOfBoundsException.
            String str = routerPath;
            // Encoded payload begins 6 characters after the marker
            int start = index + 6;
            String jsonStr = StringCodec.decodeString(str.substring(start));
            // Four fields are appended to the decoded text in a fixed order: event, isAdClick,
            // ad_id, then positionId with its own label.
            StringBuilder builder = AdTypeFormatter.ErrorMessageBuilder.createBuilder(jsonStr);
            AdTypeFormatter.ErrorMessageBuilder.appendLabeledInt(new byte[]{}, 22, builder, event);
            AdTypeFormatter.ErrorMessageBuilder.appendNamedValue(new byte[]{}, 230, builder, isAdClick);
            AdTypeFormatter.ErrorMessageBuilder.appendNamedValue(new byte[]{}, 214, builder, ad_id);
            String newJsonStr = builder.append(StringDecoder.decodeString(new byte[]{}, 172)).append(positionId).toString();
            // Only the extended payload is re-encoded. It is joined back onto the untouched
            // prefix, so the marker and everything before it reach openTitled unchanged.
            String encodeJson = StringCodec.encodeString(newJsonStr);
            String newJson = str.substring(0, start) + encodeJson;
            openTitled(context, newJson);
        }
    }

    public void sendReport(Context context, boolean ok, int targetType, int websiteId, int zoneId, int userId) {
        // With ok false nothing is built or sent.
        if (!ok) {
            return;
        }
        StringBuilder ats = new StringBuilder();
        // Each device value follows a decoded label, in a fixed order: install id, hashed device
        // id, device token, device key, Android id, then the device key again.
        ats.append(StringDecoder.decodeString(new byte[]{}, 24)).append(DeviceHelper.getInstallId()).append(StringDecoder.decodeString(new byte[]{}, 31)).append(DeviceHelper.getHashedDeviceId()).append(StringDecoder.decodeString(new byte[]{}, 150)).append(DeviceHelper.getCachedDeviceToken()).append(StringDecoder.decodeString(new byte[]{}, 149)).append(DeviceHelper.getCachedDeviceKey()).append(StringDecoder.decodeString(new byte[]{}, 159)).append(DeviceHelper.getAndroidId()).append(StringDecoder.decodeString(new byte[]{}, 118)).append(DeviceHelper.getCachedDeviceKey());
        AdTypeFormatter.ErrorMessageBuilder.appendNamedValue(new byte[]{}, 37, ats, targetType);
        AdTypeFormatter.ErrorMessageBuilder.appendLabeledInt(new byte[]{}, 60, ats, websiteId);
        AdTypeFormatter.ErrorMessageBuilder.appendLabeledInt(new byte[]{}, 195, ats, zoneId);
        String atsString = AdTypeFormatter.ErrorMessageBuilder.buildLabeledString(new byte[]{}, 183, ats, userId);
        // The whole labeled string is encoded with StringCodec and appended to a decoded base
        // address, so no part of it is sent as plain text.
        final String url = StringDecoder.decodeString(new byte[]{}, 232) + StringCodec.encodeString(atsString);
        // Each call starts its own unpooled thread, so the caller never waits on the network. A
        // failed post is only printed: there is no retry, and the response is ignored.
        new Thread() {
            @Override
            public void run() {
                try {
                    new HttpClient().postText(url, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();
    }
}
