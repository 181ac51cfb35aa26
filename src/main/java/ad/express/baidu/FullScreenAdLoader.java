/*
 * Loads Baidu full-screen video ads for ad requests and relays the SDK's events back to each
 * request. Each request gets its own listener, and its ad is stored in loadedAds under its slot
 * id. While the current slot is in state 5, non-bidding requests wait in pendingSlots, and each ad
 * close starts the oldest waiting one. When an ad loads, a bidding request reports the ad's eCPM
 * level as its price and waits for the win or fail callback. A non-bidding request reports a win
 * at its own price.
 */
package ad.express.baidu;

import android.text.TextUtils;
import android.util.SparseArray;

import com.ads.baidu.BaiduAdapter;
import com.app.log.LogFormatter;
import com.app.util.StringDecoder;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.internal.Inspent;

import ad.manager.AdManager2;
import ad.manager.AdRequest;
import app.assetconfig.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class FullScreenAdLoader extends BiddingResultReporter {
    /**
     * Keyed by slot id. The ad is put here before load() so onAdLoaded can find it, and it is
     * removed on load failure. A second request with the same slot id replaces the first entry.
     */
    public SparseArray<FullScreenVideoAd> loadedAds = new SparseArray<>();
    public AdRequest currentSlot;
    /**
     * First-in, first-out queue, drained one entry per onAdClose.
     */
    public List<AdRequest> pendingSlots = new ArrayList<>();

    public void requestAd(AdRequest request) {
        // While the current slot is in mode 5, non-bidding requests wait in the queue
        if (null != currentSlot && currentSlot.getState() == 5) {
            // Bidding requests that arrive in this state are neither queued nor loaded.
            if (!request.isBidding()) {
                pendingSlots.add(request);
            }
        } else {
            FullScreenVideoAd.FullScreenVideoAdListener listener = new LoaderListener(this, request);
            FullScreenVideoAd ad = new FullScreenVideoAd(AdManager2.getInstance().getApplication(), request.getPosId(), listener, false);
            loadedAds.put(request.getSlotId(), ad);
            ad.load();
        }
    }


    /**
     * Bound to a single request, so every SDK event is reported against that request.
     */
    private class LoaderListener implements FullScreenVideoAd.FullScreenVideoAdListener {
        private final FullScreenAdLoader loader;
        private final AdRequest request;

        public LoaderListener(FullScreenAdLoader loader, AdRequest request) {
            this.loader = loader;
            this.request = request;
        }

        @Override
        public void onAdShow() {
            request.notifyShow();
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 93));
            Inspent.tjShowEvent(request);
        }

        @Override
        public void onAdClick() {
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 179));
            request.notifyClick();
        }

        @Override
        public void onAdClose(float v) {
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 181));
            request.notifyClose();
            request.release();
            // The head is passed to requestAd before it is removed. If it is queued again, it ends
            // up at the tail: [A, B] becomes [A, B, A], then [B, A].
            if(loader.pendingSlots.size()>0){
                loader.requestAd(loader.pendingSlots.get(0));
                loader.pendingSlots.remove(0);
            }
        }

        @Override
        public void onAdFailed(String s) {
            LogFormatter.appendAndLog(new byte[]{}, 189, new StringBuilder(), s, BaiduAdapter.TAG);
            loadedAds.remove(request.getSlotId());
            request.reportFail("", s);
        }

        @Override
        public void onVideoDownloadSuccess() {
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 2));
        }

        @Override
        public void onVideoDownloadFailed() {
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 242));
        }

        @Override
        public void playCompletion() {
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 83));
        }

        @Override
        public void onAdLoaded() {
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 203));
            request.notifyLoaded();
            if (request.isBidding()){
                FullScreenVideoAd ad = loadedAds.get(request.getSlotId());
                request.setCallback(new AdRequest.AdRequestCallback() {
                    @Override
                    public void onWin() {
                        request.reportWin();
                    }

                    @Override
                    public void onFail() {
                        // Losing a bid hands the whole ad map and the request to the inherited
                        // reporter.
                        loader.notifyBiddingFailure(loadedAds, request);
                    }
                });
                if(ad != null && !TextUtils.isEmpty(ad.getECPMLevel())){
                    // The eCPM level is a numeric string, for example "350" gives a price of 350.
                    // A non-numeric value throws NumberFormatException.
                    int price = Integer.parseInt(ad.getECPMLevel());
                    Inspent.tjEvent(request,""+price);
                    request.reportPrice(price);
                }else{
                    // Reached when no ad is stored for the slot or the SDK gave no eCPM level.
                    request.reportFail("", StringDecoder.decodeString(new byte[]{}, 48));
                }

            } else {
                // A non-bidding request skips the price report and wins at once with its preset
                // price.
                Inspent.tjEvent(request,""+request.getPrice());
                request.reportWin();
            }

        }

        @Override
        public void onAdSkip(float v) {
            LogUtils.logDebug(BaiduAdapter.TAG, StringDecoder.decodeString(new byte[]{}, 69));
        }
    }
}
