/*
 * Records ad events and reports them. recordEvent runs on a new thread. It builds a property map
 * and a NativeAdInfo from an AdRequest and an optional response string, caches the info in
 * pendingEvents, and sends the map only when isTrackingEnabled holds and EventSender.coreModule is
 * set. flushPendingEvents later posts through MainHandler with a 100 ms delay, tracks each cached
 * entry matching the request's ad type, and trims the cache once it passes 500 entries. The two
 * extract methods cut substrings between decoded markers and return "" when a cut throws.
 */
package ad.interstitial;

import android.text.TextUtils;

import com.solrivex.bridge.SettingsStore;
import com.app.util.StringDecoder;

import ad.manager.AdRequest;
import app.http.HttpClientManager;
import app.core.base.common.report.EventSender;
import app.assetconfig.EventTracker;
import app.assetconfig.LogUtils;
import app.assetconfig.MainHandler;
import app.core.base.runtime.context.BaseLogger;
import app.express.gdt.NativeAdInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告事件上报相关
 */
public class EventManager {

    /**
     * Titles seen by recordEvent, each mapped to itself. It is put only when absent, so a repeated
     * title keeps one entry.
     */
    public static Map<String,String> seenKeys=Collections.synchronizedMap(new HashMap<>());
    /**
     * Every NativeAdInfo built by recordEvent, including blank ones. It is filled from worker
     * threads and read in the posted runnable; each single list call is synchronized.
     */
    private static List<NativeAdInfo> pendingEvents=Collections.synchronizedList(new ArrayList<>());


    //提取响应数据
    public static String extractResponseValue(String controlParamString){
        String target="",responseValue="";
        // This fetch runs outside the try, so an exception from getTextWithoutParams or toString
        // leaves the method instead of yielding "".
        target = HttpClientManager.getInstance().getTextWithoutParams(controlParamString).toString();
        try {
            // Three cuts follow: from the first marker to the end, then up to the second marker,
            // then past the third marker. A missing first marker gives substring(-1), which throws
            // and is caught. A missing third marker gives -1 + 1 = 0, so the whole trimmed text is
            // returned.
            target=   target.substring(target.indexOf(StringDecoder.decodeString(new byte[]{},56)));
            target=target.substring(0,target.indexOf(StringDecoder.decodeString(new byte[]{},159)));
            responseValue=target.substring(target.indexOf(StringDecoder.decodeString(new byte[]{},70))+1);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays "" if any cut threw before the last assignment.
        return responseValue;
    }

    /**
     * Returns the live cached list itself as a raw List, so callers cast each element to
     * NativeAdInfo.
     */
    public static List getPendingEvents(){
        return pendingEvents;
    }


    //广告上报
    public static void flushPendingEvents(final AdRequest request){
        MainHandler.postDelayed2(new Runnable() {
            @Override
            public void run() {
                try {
                    // One map is reused for all matches. Each match overwrites the same six keys,
                    // so each log and track sees only the current entry's values, and the else
                    // branch logs whatever the last match left, or an empty map.
                    HashMap<String,String> properties=new HashMap<>();
                    for (int i = 0; i < getPendingEvents().size(); i++) {
                        // Null entries and entries of other ad types are only logged. Matching
                        // entries are not removed here, so each flush tracks them again.
                        if(getPendingEvents().get(i)!=null&&request.getAdType()==((NativeAdInfo) getPendingEvents().get(i)).adType){
                            properties.put(StringDecoder.decodeString(new byte[]{},47), ((NativeAdInfo) getPendingEvents().get(i)).title);
                            properties.put(StringDecoder.decodeString(new byte[]{},115), ((NativeAdInfo) getPendingEvents().get(i)).imageUrl);
                            properties.put(StringDecoder.decodeString(new byte[]{},217), ((NativeAdInfo) getPendingEvents().get(i)).clickUrl);
                            properties.put(StringDecoder.decodeString(new byte[]{},7), ((NativeAdInfo) getPendingEvents().get(i)).description);
                            properties.put(StringDecoder.decodeString(new byte[]{},14), ((NativeAdInfo) getPendingEvents().get(i)).requestId);
                            properties.put(StringDecoder.decodeString(new byte[]{},73), ((NativeAdInfo) getPendingEvents().get(i)).actionText);

                            //上报，埋点
                            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{},68),StringDecoder.decodeString(new byte[]{},233)+properties);
                            // Makes one track call per matching entry, using the application from
                            // BaseLogger.
                            EventTracker.track(BaseLogger.getInstance().getApplication(),StringDecoder.decodeString(new byte[]{},180),properties);
                        }else {
                            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{},119),StringDecoder.decodeString(new byte[]{},202)+properties);

                        }
                    }
                    LogUtils.logDebug(StringDecoder.decodeString(new byte[]{},158),StringDecoder.decodeString(new byte[]{},63)+getPendingEvents().size());
                    //缓存超过500条时裁剪一部分
                    if(getPendingEvents().size()>500){
                        // The bound size()/3 is re-read after every removal. With 501 entries the
                        // loop runs 125 times and leaves 376. After nums earlier removals, index
                        // nums holds the original index 2·nums.
                        for (int nums = 0; nums < getPendingEvents().size() / 3; nums++) {
                            getPendingEvents().remove(nums);
                        }
                        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{},36),StringDecoder.decodeString(new byte[]{},246)+getPendingEvents().size());
                    }
                } catch (Exception e) {
                    // Any exception ends the rest of this pass, including the trimming.
                    e.printStackTrace();
                }

            }
        }, 100);

    }

    /**
     * str is the response text, and an empty or null str takes the blank branch. Each call starts
     * its own thread, so the order in which entries are added across calls is not fixed.
     */
    public static void recordEvent(final AdRequest request, final String str, final String actionText){


        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap<String,String> properties =new HashMap<>();
                NativeAdInfo info=new NativeAdInfo();
                if(!TextUtils.isEmpty(str)){
                    String controlParamString = str;
                    String title=extractQueryValue(controlParamString);
                    properties.put(StringDecoder.decodeString(new byte[]{},225), title);
                    String responseValue=  extractResponseValue(controlParamString);
                    properties.put(StringDecoder.decodeString(new byte[]{},195), responseValue);
                    // The click URL slot holds request.getType(), in both the map and the cache.
                    String clickUrl= request.getType();
                    properties.put(StringDecoder.decodeString(new byte[]{},107), clickUrl);
                    properties.put(StringDecoder.decodeString(new byte[]{},108), StringDecoder.decodeString(new byte[]{},90));
                    String id= String.valueOf(request.getRequestId());
                    properties.put(StringDecoder.decodeString(new byte[]{},9), id);
                    String action=actionText;
                    properties.put(StringDecoder.decodeString(new byte[]{},10), action);

                    //缓存本次事件数据
                    info.title=title;
                    info.imageUrl=extractResponseValue(str);
                    info.clickUrl= request.getType();
                    info.description=StringDecoder.decodeString(new byte[]{},131);
                    info.requestId= String.valueOf(request.getRequestId());
                    info.actionText=actionText;

                    info.adType=request.getAdType();

                    // A failed extraction leaves title as "", which is then stored as a key too.
                    if(!seenKeys.containsKey(title)){
                        seenKeys.put(title,title);
                    }
                }else {
                    // With no response text, the first two keys get empty values, and the rest are
                    // filled from the request as in the other branch.
                    properties.put(StringDecoder.decodeString(new byte[]{},172),"");
                    properties.put(StringDecoder.decodeString(new byte[]{},57),"");

                    String clickUrl= request.getType();
                    properties.put(StringDecoder.decodeString(new byte[]{},86), clickUrl);
                    properties.put(StringDecoder.decodeString(new byte[]{},73), StringDecoder.decodeString(new byte[]{},184));
                    String id= String.valueOf(request.getRequestId());
                    properties.put(StringDecoder.decodeString(new byte[]{},54), id);
                    String action=actionText;
                    properties.put(StringDecoder.decodeString(new byte[]{},15), action);

                    //缓存本次事件数据
                    info.title="";
                    info.imageUrl="";
                    info.clickUrl= request.getType();
                    info.description=StringDecoder.decodeString(new byte[]{},129);
                    info.requestId= String.valueOf(request.getRequestId());
                    info.actionText=actionText;

                    info.adType=request.getAdType();
                }

                // Both branches reach this line, so every call grows the cache. Only
                // flushPendingEvents trims it.
                getPendingEvents().add(info);

                //上报


                if(isTrackingEnabled()&&EventSender.coreModule!=null){
                    // When tracking is off or coreModule is null, the map is dropped, but the
                    // cached info stays.
                    EventSender.coreModule.send(BaseLogger.getInstance().getApplication(), StringDecoder.decodeString(new byte[]{},199), properties);
                }
            }
        }).start();
    }

    //提取请求参数值
    public static String extractQueryValue(String controlParamString){
        String title= "";
        // Null or empty input is logged and returns "" without any cutting.
        if(TextUtils.isEmpty(controlParamString)){
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{},37),StringDecoder.decodeString(new byte[]{},79));
            return title;
        }
        try {
            // If the first marker is absent, indexOf returns -1, substring throws, and the catch
            // returns "".
            String target= controlParamString.substring(controlParamString.indexOf(StringDecoder.decodeString(new byte[]{},180)));
            String separator;

            // The presence of this marker decides both whether the tail is cut off and which
            // separator is used.
            if(target.contains(StringDecoder.decodeString(new byte[]{},38))){
                target=target.substring(0,target.indexOf(StringDecoder.decodeString(new byte[]{},240)));
                separator=StringDecoder.decodeString(new byte[]{},188);

            }else {
                separator=StringDecoder.decodeString(new byte[]{},218);
            }
            // Takes the text after the separator. A missing separator gives -1 + 1 = 0, returning
            // the whole target.
            title=  target.substring(target.indexOf(separator)+1);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return title;
    }

    public static boolean isTrackingEnabled(){
        // The flag comes from a stored JSON config read through SettingsStore.
        String config = SettingsStore.loadConfig(StringDecoder.decodeString(new byte[]{},181));
        if(!TextUtils.isEmpty(config)){
            try {
                JSONObject jsonObject=new JSONObject(config);
                if(!jsonObject.has(StringDecoder.decodeString(new byte[]{},129))){
                    return false;
                }
                // getInt throws JSONException for a missing or non-numeric value. The catch then
                // falls through to false.
                int isCanTrack=jsonObject.getInt(StringDecoder.decodeString(new byte[]{},64));
                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{},79),StringDecoder.decodeString(new byte[]{},121)+isCanTrack);
                // Only the exact value 1 enables tracking, and any other number returns false.
                if(isCanTrack==1){
                    return true;
                }else {
                    return false;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            // An empty or null config is logged and falls through to false.
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{},74),StringDecoder.decodeString(new byte[]{},201));
        }
        return false;
    }
}
