/*
 * Loads reward video ads with the SDK's RewardVideoAD and shows them, keeping each ad in videoAds
 * under its request id. requestNext starts a load unless a held ad already matches the request's
 * placement; if one does, the request waits in pendingRequests until an ad closes or a load fails.
 * Load callbacks report to the request each listener was built for. Show callbacks report to
 * showingRequest, which showAd sets while resetting the shared rewarded flag. showAd removes the
 * ad from videoAds before showing it, and that removal is how onError tells a load failure from a
 * show failure.
 */
package ad.interstitial.reward;

import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import com.ads.baidu.DeviceHelper;
import com.app.util.StringDecoder;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import ad.manager.AdManager2;
import ad.manager.AdRequest;
import ad.manager.ViewEventListener;
import app.assetconfig.LogUtils;
import ad.support.format.message.MessageBuilder;
import ad.interstitial.EventManager;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads and shows reward video ads, queueing a request whose placement is already being loaded.
 */
public class QueueRunner extends CacheEntry {
    /**
     * Set by showAd and read by the exposure, reward, click, completion and close callbacks of
     * every ad, so only one show is tracked at a time.
     */
    public AdRequest showingRequest;
    // 激励视频视频广告是否激励成功
    private boolean rewarded = false;

    /**
     * Ads keyed by request id. An entry is put before loadAD starts and removed when the ad is
     * shown or a load error arrives, so its size tells requestNext whether anything is held.
     */
    private final SparseArray<RewardVideoAD> videoAds = new SparseArray<>();
    /**
     * Requests held back because a held ad shares their placement. They are keyed by request id,
     * so queuing the same request twice keeps one entry.
     */
    private final SparseArray<AdRequest> pendingRequests = new SparseArray<>();


    public void loadAd(final AdRequest request) {
        // Hands the shared ad map to the inherited cache logic; the same call reloads a request
        // after a lost bid.
        loadWithCache(videoAds, request);
    }

    /**
     * Returns the first String-valued field declared directly on the ad's runtime class, which
     * requestNext compares with a placement id. It returns null when no such field exists or
     * reflection throws, and null never equals a placement id.
     */
    private String findStringField(RewardVideoAD ad) {
        try {

            Class<?> clazz = ad.getClass();
            Field[] fields = clazz.getDeclaredFields();
            for (Field f : fields) {
                Field field = clazz.getDeclaredField(f.getName());
                field.setAccessible(true); //设置些属性是可以访问的
                Object fieldValue = field.get(ad);
                if (fieldValue instanceof String) {
                    return (String) fieldValue;
                }
            }
        } catch (NoSuchFieldException e) {
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 62), StringDecoder.decodeString(new byte[]{}, 230) + e.getMessage());
        } catch (IllegalAccessException e) {
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 150), StringDecoder.decodeString(new byte[]{}, 38) + e.getMessage());
        }
        return null;
    }

    /**
     * Builds one RewardVideoAD per call with a listener bound to this request, attaches
     * verification data and starts the load.
     */
    private void loadRewardVideo(final AdRequest request) {
        if (request != null) {
            request.prepare();
        }
        RewardVideoAD rewardVideoAD = new RewardVideoAD(AdManager2.getInstance().getApplication(), request.getPlacementId(), new RewardVideoADListener() {

            @Override
            public void onADLoad() {
                StringBuilder builder = new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 22));
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 87), MessageBuilder.appendRequest(request, builder));
                // The ad is fetched from the map because the listener is created before the
                // RewardVideoAD it belongs to exists.
                RewardVideoAD ad = videoAds.get(request.getRequestId());
                if (ad != null && ad.getExtraInfo() != null && !TextUtils
                    .isEmpty((String) ad.getExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 13)))) {
                    request.putExtra(StringDecoder.decodeString(new byte[]{}, 221), (String)ad.getExtraInfo().get(StringDecoder.decodeString(new byte[]{}, 92)));
                }
                // notifyLoaded runs before the null check, so a missing ad yields a loaded notice
                // followed by an error.
                request.notifyLoaded();
                if (ad != null) {
                    final String reqId = ad.getApkInfoUrl();
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 124), MessageBuilder.appendDecoded(new byte[]{}, 103, new StringBuilder(), reqId));
                    // Bidding requests record the ad's own eCPM and others record the request's
                    // price; both become strings by concatenation with "".
                    if (request.isBidding()) {
                        EventManager.recordEvent(request, reqId, ad.getECPM() + "");
                    } else {
                        EventManager.recordEvent(request, reqId, request.getPrice() + "");
                    }
                } else {
                    request.notifyError("", StringDecoder.decodeString(new byte[]{}, 123));
                }
            }

            @Override
            public void onVideoCached() {
                StringBuilder builder = new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 227));
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 65), MessageBuilder.appendRequest(request, builder));
                RewardVideoAD ad = videoAds.get(request.getRequestId());
                // Non-bidding requests become ready as soon as the video is cached, while bidding
                // ones wait for the bid outcome below.
                if (!request.isBidding()) {
                    request.notifyReady();
                    return;
                }
                if (ad == null) {
                    request.notifyError("", StringDecoder.decodeString(new byte[]{}, 177));
                    return;
                } else {
                    // The outcome callback is installed before the eCPM is reported. A lost bid
                    // reloads through the cache; a won bid marks the request ready.
                    request.setCallback(new AdRequest.AdRequestCallback() {
                        @Override
                        public void onFail() {
                            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 62), StringDecoder.decodeString(new byte[]{}, 26));
                            loadWithCache(videoAds, request);
                        }

                        @Override
                        public void onWin() {
                            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 5), StringDecoder.decodeString(new byte[]{}, 238));
                            request.notifyReady();
                        }
                    });
                }
                // An eCPM of -1 is not reported and instead ends the request with an error.
                if (ad.getECPM() != -1) {
                    request.reportEcpm(ad.getECPM());
                } else {
                    request.notifyError("", StringDecoder.decodeString(new byte[]{}, 33));
                }
            }

            @Override
            public void onADShow() {
                StringBuilder builder = new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 101));
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 191), MessageBuilder.appendRequest(request, builder));
            }

            @Override
            public void onADExpose() {
                StringBuilder builder = new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 109));
                // Show-time callbacks use showingRequest rather than the captured request, so they
                // reach whichever request showAd last set.
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 196), MessageBuilder.appendRequest(showingRequest, builder));
                if (showingRequest != null) {
                    showingRequest.notifyExposed();
                    EventManager.flushPendingEvents(showingRequest);
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                rewarded = true;
                StringBuilder builder = new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 148)).append(map.toString()).append(StringDecoder.decodeString(new byte[]{}, 114));
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 115), MessageBuilder.appendRequest(showingRequest, builder));
                if (showingRequest != null) {
                    showingRequest.notifyReward();
                }
            }

            @Override
            public void onADClick() {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 71), StringDecoder.decodeString(new byte[]{}, 244));
                if (showingRequest != null) {
                    showingRequest.notifyClick();
                }
            }

            @Override
            public void onVideoComplete() {
                StringBuilder builder = new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 125));
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 162), MessageBuilder.appendRequest(showingRequest, builder));
                // Finishing the video also sets the flag, so onADClose reports success even if
                // onReward never fired.
                rewarded = true;
            }

            @Override
            public void onADClose() {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 175), StringDecoder.decodeString(new byte[]{}, 175) + showingRequest.getRequestId() + StringDecoder.decodeString(new byte[]{}, 163) + rewarded);
                // rewarded was cleared by showAd and is set by onReward, onVideoComplete or the
                // matching error branch. If it stays false, the show is failed and a short toast
                // is raised.
                if (rewarded) {
                    if (showingRequest != null) {
                        showingRequest.notifySuccess();
                    }
                } else {
                    if (showingRequest != null) {
                        showingRequest.notifyFailed("", StringDecoder.decodeString(new byte[]{}, 139));
                    }
                    Toast.makeText(
                        AdManager2.getInstance().getApplication(),
                        StringDecoder.decodeString(new byte[]{}, 75),
                        Toast.LENGTH_SHORT
                    ).show();
                }
                if (showingRequest != null) {
                    showingRequest.notifyFinished();
                }
                // SparseArray keeps keys sorted, so valueAt(0) takes the pending request with the
                // smallest id. For example, ids 7 then 3 queued dequeue 3 first. It is removed
                // before requestNext, which may load it or queue it again.
                if (pendingRequests.size() > 0) {
                    final AdRequest next = pendingRequests.valueAt(0);
                    pendingRequests.remove(next.getRequestId());
                    requestNext(next);
                }
            }

            @Override
            public void onError(AdError error) {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 204), StringDecoder.decodeString(new byte[]{}, 122) + error.getErrorMsg());
                // showAd removes an ad before showing it, so one still in videoAds has not been
                // shown and this branch handles load failures. Codes 4014 and 4015 fall to the
                // show-time branch even here.
                if (error.getErrorCode() != 4015 && error.getErrorCode() != 4014 && videoAds.get(request.getRequestId()) != null) {
                    request.notifyError(String.valueOf(error.getErrorCode()), error.getErrorMsg());
                    videoAds.remove(request.getRequestId());
                    // A failed load frees its placement, so the first pending request is tried
                    // next.
                    if (pendingRequests.size() > 0) {
                        final AdRequest next = pendingRequests.valueAt(0);
                        pendingRequests.remove(next.getRequestId());
                        requestNext(next);
                    }
                } else {
                    // An error whose message contains the given text counts as rewarded; any other
                    // fails the showing request, and onADClose later settles the outcome.
                    if (error.getErrorMsg().contains(StringDecoder.decodeString(new byte[]{}, 56))) {
                        rewarded = true;
                    } else {
                        if (showingRequest != null) {
                            showingRequest.notifyFailed(String.valueOf(error.getErrorCode()), error.getErrorMsg());
                        }
                    }
                }
            }
        });
        // Reward amount and name form the custom data for server-side verification. A JSON failure
        // is printed and leaves the object partly filled.
        JSONObject customData = new JSONObject();
        try {
            customData.put(StringDecoder.decodeString(new byte[]{}, 231), request.getRewardAmount());
            customData.put(StringDecoder.decodeString(new byte[]{}, 179), request.getRewardName());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Any Throwable while building the options is logged, and the load continues without them.
        try {
            rewardVideoAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(DeviceHelper.getOrCreateSessionId()).setCustomData(customData.toString()).build());
        } catch (Throwable ex) {
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 253), StringDecoder.decodeString(new byte[]{}, 62));
        }
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 106), StringDecoder.decodeString(new byte[]{}, 232) + request.getRequestId());
        // Put before loadAD so the listener's lookups by request id can find the ad.
        videoAds.put(request.getRequestId(), rewardVideoAD);
        rewardVideoAD.loadAD();
    }

    public void showAd(AdRequest request, final ViewEventListener listener) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 173), StringDecoder.decodeString(new byte[]{}, 104) + request.getRequestId());
        // The flag and showingRequest are shared by all ads, so each show starts from a
        // not-rewarded state.
        rewarded = false;
        showingRequest = request;
        RewardVideoAD ad = videoAds.get(request.getRequestId());
        if (ad != null && !ad.hasShown() && listener != null && listener.getActivity() != null) {
            // refillCache runs while the ad is still in the map. Removing the ad afterwards makes
            // a later onError take the show-time branch and lets requestNext load this placement
            // again.
            refillCache(videoAds, request);
            videoAds.remove(showingRequest.getRequestId());
            ad.showAD(listener.getActivity());
        } else {
            // The reason comes from the first check that failed, in order: missing ad, already
            // shown, no listener, no activity.
            request.notifyFailed(
                "",
                ad == null ? StringDecoder.decodeString(new byte[]{}, 151) :
                    ad.hasShown() ? StringDecoder.decodeString(new byte[]{}, 130) :
                        listener == null ? StringDecoder.decodeString(new byte[]{}, 136) :
                            listener.getActivity() == null ? StringDecoder.decodeString(new byte[]{}, 105) :
                                StringDecoder.decodeString(new byte[]{}, 55)
            );
        }
    }

    /**
     * Loads the request unless a held ad's first String field equals its placement id. In that
     * case the request is queued and resumed from onADClose or a load error.
     */
    public void requestNext(AdRequest request) {
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 109), StringDecoder.decodeString(new byte[]{}, 8) + request.getRequestId());

        // 策略优化，避免重复请求同样的广告
        if (videoAds.size() < 1) {
            loadRewardVideo(request);
        } else {
            boolean loading = false;
            // The scan does not stop at a match. Several matching ads put the same request again
            // under its id, which still leaves one entry.
            for (int i = 0; i < videoAds.size(); i++) {
                RewardVideoAD ad = videoAds.valueAt(i);
                if (request.getPlacementId().equals(findStringField(ad))) {
                    LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 31), StringDecoder.decodeString(new byte[]{}, 60));
                    loading = true;
                    pendingRequests.put(request.getRequestId(), request);
                }
            }
            // Only a request that matched no held ad reaches a new load here.
            if (!loading) {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 37), StringDecoder.decodeString(new byte[]{}, 37));
                loadRewardVideo(request);
            }
        }
    }
}
