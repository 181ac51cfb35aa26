/*
 * Loads and tracks Baidu reward video ads, one SDK loader per ad request. loadAd creates a loader
 * and caches it by request id. A per-request listener then relays SDK events to that request.
 * Bidding requests report their eCPM and wait for a win or fail verdict through TaskCallback.
 * Non-bidding requests win as soon as they load. The rewarded flag is shared by every listener of
 * one loader: it is cleared on show, set on reward verification and read on close, so the outcome
 * of one ad depends on events arriving in that order.
 */
package ad.express.baidu;

import android.text.TextUtils;
import android.util.SparseArray;

import com.ads.baidu.BaiduAdapter;
import com.app.util.StringDecoder;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.internal.Inspent;

import ad.manager.AdManager2;
import ad.manager.AdRequest;
import app.assetconfig.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度激励视频
 */
public class RewardAdLoader extends BiddingResultReporter {

    public AdRequest currentTask;//当前正在执行的显示任务
    /**
     * Keyed by request id, so a second load for the same id replaces the earlier ad; onAdLoaded
     * and the bidding failure path read it back.
     */
    public SparseArray<RewardVideoAd> adCache = new SparseArray<>();
    public List<AdRequest> pendingTasks = new ArrayList<>();//等待的显示任务
    /**
     * Only meaningful between onAdShow and onAdClose of the ad on screen, since all listeners of
     * this loader write the same field.
     */
    public boolean rewarded = false;

    /**
     * While the current task reports status 5, new work is deferred instead of loaded; otherwise
     * an SDK ad is created and loading starts at once.
     */
    public void loadAd(AdRequest task) {
        LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 250) + task.getId());
        if (currentTask != null) {
            if (currentTask.getStatus() == 5) {
                // Bidding requests arriving while busy are dropped rather than queued, so only
                // non-bidding tasks wait for the next close.
                if (!task.isBidding()) {
                    pendingTasks.add(task);
                }
                return;
            }
        }
        RewardVideoAd mLoader = new RewardVideoAd(AdManager2.getInstance().getCurrentActivity(), task.getPlacementId(), new RewardAdListener(this, task), false);
        // Cached before load() so that the loaded callback can find this instance by request id.
        adCache.put(task.getId(), mLoader);
        mLoader.load();
    }

    public class RewardAdListener implements RewardVideoAd.RewardVideoAdListener {

        public final RewardAdLoader loader;
        public final AdRequest request;

        public RewardAdListener(RewardAdLoader rewardAdLoader, AdRequest request) {
            this.loader = rewardAdLoader;
            this.request = request;
        }

        @Override
        public void onAdShow() {
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 19));
            request.onShow();
            // Clears any reward from a previous ad so the close of this one reflects only its own
            // verification.
            loader.rewarded = false;

            Inspent.tjShowEvent(request);
        }

        @Override
        public void onAdClick() {
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 61));
            request.onClick();
        }

        @Override
        public void onAdClose(float playScale) {
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 13));
            // A close with no positive onRewardVerify since the show counts as a failed close,
            // even if the video played to the end.
            if (loader.rewarded) {
                request.onRewardComplete();
            } else {
                request.onCloseFailed("", StringDecoder.decodeString(new byte[]{}, 58));
            }
            request.release();

            // Hands the oldest waiting task to loadAd, then removes it from the head of the list.
            if (loader.pendingTasks.size() > 0) {
                loader.loadAd(loader.pendingTasks.get(0));
                loader.pendingTasks.remove(0);
            }
        }

        @Override
        public void onAdFailed(String reason) {
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 186) + reason);
            // Drops the failed ad so later lookups by this id find nothing.
            loader.adCache.remove(request.getId());
            request.onFailed("", reason);
        }

        @Override
        public void onVideoDownloadSuccess() {
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 111));
        }

        @Override
        public void onVideoDownloadFailed() {
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 160));
        }

        @Override
        public void playCompletion() {
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 137));
        }

        @Override
        public void onRewardVerify(boolean rewardVerify) {
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 129) + rewardVerify);
            if (rewardVerify) {
                loader.rewarded = true;
                request.grantReward();
            }
        }

        @Override
        public void onAdLoaded() {
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 180));
            request.onLoaded();

            // For bidding, the SDK eCPM level string is parsed to an int; "350" reports and sets
            // an eCPM of 350. A missing ad or an empty level fails the request.
            if (request.isBidding()) {
                RewardVideoAd mLoader = loader.adCache.get(request.getId());
                request.setCallback(new TaskCallback(this));
                if (mLoader != null && !TextUtils.isEmpty(mLoader.getECPMLevel())) {
                    int ecpm = Integer.parseInt(mLoader.getECPMLevel());
                    Inspent.tjEvent(request, "" + ecpm);
                    request.setEcpm(ecpm);
                } else {
                    request.onFailed("", StringDecoder.decodeString(new byte[]{}, 209));
                }
            } else {
                // Non-bidding requests report their base eCPM and are declared winners without
                // waiting for a bidding result.
                Inspent.tjEvent(request, "" + request.getBaseEcpm());
                request.notifyWin();
            }
        }

        @Override
        public void onAdSkip(float playScale) {
        }

        /**
         * Receives the bidding verdict for one request: a win notifies the request, and a loss
         * passes the shared ad cache and the request to notifyBiddingFailure.
         */
        public class TaskCallback implements AdRequest.AdRequestCallback {

            public final RewardAdListener listener;

            public TaskCallback(RewardAdListener listener) {
                this.listener = listener;
            }

            @Override
            public void onWin() {
                listener.request.notifyWin();
            }

            @Override
            public void onFail() {
                listener.loader.notifyBiddingFailure(listener.loader.adCache, listener.request);
            }
        }
    }
}
