/*
 * Tells a stored ad SDK object whether it won or lost a bid. Both report methods look up the ad
 * under the request's id in the caller's SparseArray, log its class names, and only when the
 * request is valid choose a branch by comparing the class's simple name against decoded strings.
 * Each branch casts to one SDK type (splash, interstitial, reward video, unified banner or native
 * express view) and calls that type's win or loss notification. Names that match no branch are
 * only logged. The four agent steps at the end have empty bodies here.
 */
package ad.interstitial;

import android.util.SparseArray;

import com.app.util.StringDecoder;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

import ad.manager.AdRequest;
import ad.manager.ViewEventListener;
import ad.core.base.util.NumberUtils;
import app.assetconfig.LogUtils;

public class AdBidReporter
{
    // Sends a loss notification to the ad object stored under the request id.
    public void reportLoss(SparseArray sparseArray, AdRequest adRequest)
    {
        // A null request makes the method return with no lookup, logging or notification.
        if (adRequest!=null)
        {
            // The map is keyed by the request id, so the caller must have stored the ad under that
            // same id before reporting; the lookup result is used at once through getClass().
            Object temAd = sparseArray.get(adRequest.getRequestId());
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{},157), adRequest.getTag()+StringDecoder.decodeString(new byte[]{},35)+temAd.getClass().getSimpleName());
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{},178), adRequest.getTag()+StringDecoder.decodeString(new byte[]{},7)+temAd.getClass().getName());
            // Both class names are logged before this check, so an invalid request still leaves
            // log lines but sends no notification.
            if (adRequest.isValid())
            {
                String simpleName = temAd.getClass().getSimpleName();
                LiteAbstractAD ad;
                int ecpm;
                String reason;
                // Branches are chosen by simple class name rather than instanceof, so a subclass
                // of an SDK type with its own name falls through to the unmatched branch below.
                if (!simpleName.equals(StringDecoder.decodeString(new byte[]{},189)))
                {
                    if (!simpleName.equals(StringDecoder.decodeString(new byte[]{},138)))
                    {
                        // The banner and native express branches notify through their own cast
                        // types and return, so the shared call after this chain runs only for the
                        // splash, interstitial and reward video branches.
                        if (simpleName.equals(StringDecoder.decodeString(new byte[]{},180)))
                        {
                            UnifiedBannerView bannerView = (UnifiedBannerView)temAd;
                            // The loss eCPM is this ad's own getECPM value passed through
                            // NumberUtils.convertEcpm, along with the constant 1 and a decoded
                            // reason string.
                            bannerView.sendLossNotification(NumberUtils.convertEcpm(bannerView.getECPM()),1, StringDecoder.decodeString(new byte[]{},72));
                            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{},255),StringDecoder.decodeString(new byte[]{},189));
                            return;
                        }
                        if (simpleName.equals(StringDecoder.decodeString(new byte[]{},100)))
                        {
                            NativeExpressADView nativeExpressADView = (NativeExpressADView)temAd;
                            nativeExpressADView.sendLossNotification(NumberUtils.convertEcpm(nativeExpressADView.getECPM()),1, StringDecoder.decodeString(new byte[]{},115));
                            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{},203),StringDecoder.decodeString(new byte[]{},80));
                            return;
                        }
                        // Reaching here means none of the earlier names matched; only the reward
                        // video name reaches the shared call, any other name is logged with its
                        // simple name and no notification is sent.
                        if (!simpleName.equals(StringDecoder.decodeString(new byte[]{},45)))
                        {
                            String tagname = StringDecoder.decodeString(new byte[]{},170)+temAd.getClass().getSimpleName();
                            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{},8),tagname);
                            return;
                        }
                        LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{},182),StringDecoder.decodeString(new byte[]{},239));
                        ad = (RewardVideoAD)temAd;
                        ecpm = NumberUtils.convertEcpm(ad.getECPM());
                        reason = StringDecoder.decodeString(new byte[]{},196);
                    }
                    else
                    {
                        LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{},54), StringDecoder.decodeString(new byte[]{},37));
                        ad = (UnifiedInterstitialAD)temAd;
                        ecpm = NumberUtils.convertEcpm(ad.getECPM());
                        reason = StringDecoder.decodeString(new byte[]{},173);
                    }
                }
                else
                {
                    LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{},150), StringDecoder.decodeString(new byte[]{},189));
                    ad = (SplashAD)temAd;
                    ecpm = NumberUtils.convertEcpm(ad.getECPM());
                    reason = StringDecoder.decodeString(new byte[]{},232);
                }
                // The splash, interstitial and reward video branches each fill ad, ecpm and reason
                // first, so one call covers all three.
                ad.sendLossNotification(ecpm,1,reason);
            }
        }

    }

    // Sends a win notification to the ad object stored under the request id.
    public void reportWin(SparseArray sparseArray, AdRequest adRequest)
    {
        // Follows the same lookup, logging and validity gate as reportLoss, with its own decoded
        // name strings.
        if (adRequest != null)
        {
            Object temAd = sparseArray.get(adRequest.getRequestId());
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{},221), adRequest.getTag()+ StringDecoder.decodeString(new byte[]{},153)+temAd.getClass().getSimpleName());
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{},52), adRequest.getTag()+StringDecoder.decodeString(new byte[]{},0)+temAd.getClass().getName());
            if (adRequest.isValid())
            {
                String simpleName = temAd.getClass().getSimpleName();
                LiteAbstractAD ad;
                if (!simpleName.equals(StringDecoder.decodeString(new byte[]{},116)))
                {
                    if (!simpleName.equals(StringDecoder.decodeString(new byte[]{},191)))
                    {
                        if (simpleName.equals(StringDecoder.decodeString(new byte[]{},89)))
                        {
                            UnifiedBannerView unifiedBannerView = (UnifiedBannerView)temAd;
                            // A win passes the raw getECPM value, unlike the loss path, which
                            // converts it with NumberUtils.convertEcpm.
                            unifiedBannerView.sendWinNotification(unifiedBannerView.getECPM());
                            return;
                        }
                        if (simpleName.equals(StringDecoder.decodeString(new byte[]{},105)))
                        {
                            NativeExpressADView nativeExpressADView = (NativeExpressADView)temAd;
                            nativeExpressADView.sendWinNotification(nativeExpressADView.getECPM());
                            return;
                        }
                        // As in reportLoss, an unmatched name is only logged, with the simple name
                        // appended, and the method returns without notifying.
                        if (!simpleName.equals(StringDecoder.decodeString(new byte[]{},80)))
                        {
                            String messg = StringDecoder.decodeString(new byte[]{},154)+temAd.getClass().getSimpleName();
                            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{},140), messg);
                            return;
                        }
                        ad = (RewardVideoAD)temAd;
                    }
                    else
                    {
                        ad = (UnifiedInterstitialAD)temAd;
                    }
                }
                else
                {
                    ad = (SplashAD)temAd;
                }
                // Runs only for the splash, interstitial and reward video branches, which each
                // assign ad, and takes no reason argument.
                ad.sendWinNotification(ad.getECPM());
            }

        }
    }



    // The GDT agent's steps for one ad type; each agent overrides those it has.
    public void createAd(AdRequest request) {
    }

    public void loadAd(AdRequest request) {
    }

    public void showAd(AdRequest request, ViewEventListener listener) {
    }

    /**
     * These bodies are empty, so calling them on an instance without overrides does nothing and
     * raises no error.
     */
    public void release(AdRequest request) {
    }
}
