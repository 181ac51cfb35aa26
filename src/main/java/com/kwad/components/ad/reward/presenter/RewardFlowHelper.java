/*
 * Decides what happens when a rewarded ad's playback ends or is cut short: report progress, call
 * onRewardVerify, show a confirmation dialog, show the end page, or finish through the context.
 * handleRewardStage and handlePlayFinish are the entry points; both branch first on the context's
 * qD flag, then on isTemplateSkippable/isEndCardShown, then on the played time rc against the
 * threshold from ag. They route into showEndPage, finishOnUiThread or one of two dialog builders.
 * handleAdClick is a separate path that runs a chain of early-exit checks before trying two link
 * handlers. All methods are static and share state only through the g_2 context they are given and
 * the static lastActionTime.
 */
package com.kwad.components.ad.reward.presenter;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.kwad.components.ad.reward.config.b;
import com.kwad.components.ad.reward.g_2;
import com.kwad.components.ad.reward.h_2;
import com.kwad.components.ad.reward.l_2;
import com.kwad.sdk.core.adlog.c_2;
import com.kwad.sdk.core.d.c;
import com.kwad.sdk.core.response.helper.e;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.bd;
import com.kwad.sdk.utils.bt;
import com.app.util.StringDecoder;

import shield.strings.messages.builder.ErrorMessageBuilder;

import org.json.JSONObject;

public final class RewardFlowHelper {
    /**
     * Elapsed-realtime value of the last handleAdClick call that passed the debounce; static, so
     * one value covers every context in the process, and it starts at 0 so the first call always
     * passes.
     */
    private static long lastActionTime;

    /**
     * True when e.k accepts the template together with b.k of its AdInfo; together with
     * isEndCardShown this picks the branch in handleRewardStage and handlePlayFinish.
     */
    private static boolean isTemplateSkippable(AdTemplate adTemplate) {
        return e.k(adTemplate, b.k(e.ei(adTemplate)));
    }

    private static boolean isEndCardShown(AdTemplate adTemplate) {
        return e.L(adTemplate);
    }

    private static boolean isLandingPageAd(AdTemplate adTemplate) {
        return com.kwad.sdk.core.response.b.a_2.ak(e.ei(adTemplate));
    }

    /**
     * Builds the confirmation text, then opens the dialog through g_2.a; the anonymous h_2.b
     * pauses or resumes the player around the dialog, toggles E(true/false), reports each user
     * choice, and passes only the final G result on to listener.
     */
    private static void showConfirmDialog(final g_2 rewardCallerContext, @NonNull final h_2.b listener) {
        final AdTemplate adTemplate = rewardCallerContext.mAdTemplate;
        AdInfo adInfo = e.ei(adTemplate);
        final JSONObject reportExtData = rewardCallerContext.mReportExtData;
        String str = StringDecoder.decodeString(new byte[]{}, 206);
        long ad = com.kwad.sdk.core.response.b.a_2.ad(adInfo);
        // The default text is replaced only when ad is positive and L is larger; for example ad =
        // 30 and L = 45 gives a message built from the prefix plus 30, while ad = 0 keeps the
        // default.
        if (ad > 0 && com.kwad.sdk.core.response.b.a_2.L(adInfo) > ad) {
            StringBuilder builder = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 127)).append(ad);
            str = ErrorMessageBuilder.buildMessage(new byte[]{}, 23, builder);
        }
        // pageInfo is captured by the callbacks below, because their reporting depends on its
        // style.
        final h_2.c pageInfo = h_2.a(rewardCallerContext, str);
        g_2.a(rewardCallerContext, pageInfo, new h_2.b() {
            @Override
            public final void gB() {
                com.kwad.components.ad.reward.m.e player = rewardCallerContext.qo;
                if (player != null) {
                    player.pause();
                }
                rewardCallerContext.E(true);
                // Style 0 is reported through c_2.j; every other style is reported with code 149.
                if (pageInfo.getStyle() == 0) {
                    c_2.j(adTemplate, reportExtData);
                } else {
                    c_2.b(adTemplate, 149, reportExtData);
                }
            }

            @Override
            public final void G(boolean z) {
                rewardCallerContext.E(false);
                // A false result is reported with code 151 before the caller's listener runs, so
                // that report always comes first.
                if (!z) {
                    c_2.p(adTemplate, 151);
                }
                h_2.b callback = listener;
                if (callback != null) {
                    callback.G(z);
                }
            }

            @Override
            public final void gI() {
                super.gI();
                c_2.p(adTemplate, 150);
                g_2 caller = rewardCallerContext;
                caller.a(1, caller.mContext, 156, 1);
            }

            @Override
            public final void gJ() {
                super.gJ();
                rewardCallerContext.E(false);
            }

            @Override
            public final void gK() {
                rewardCallerContext.E(false);
                com.kwad.components.ad.reward.m.e player = rewardCallerContext.qo;
                if (player != null) {
                    player.resume();
                }
                // Styles 1, 2, 5 and 8 report code 150 on this path; every other style goes
                // through c_2.k.
                if (pageInfo.getStyle() == 1 || pageInfo.getStyle() == 2 || pageInfo.getStyle() == 5 || pageInfo.getStyle() == 8) {
                    c_2.p(adTemplate, 150);
                } else {
                    c_2.k(adTemplate, reportExtData);
                }
            }

            @Override
            public final void h(int i, int i2) {
                super.h(i, i2);
                g_2 caller = rewardCallerContext;
                caller.a(1, caller.mContext, i, i2);
            }
        });
    }

    /**
     * Without qD the no-video path takes over. Otherwise progress is reported first, and
     * showConfirm is true only when gx() is false and the landing-page check passes. allowFinish
     * matters only when the played time is under the threshold.
     */
    public static void handleRewardStage(final g_2 rewardCallerContext, boolean allowFinish) {
        AdTemplate adTemplate = rewardCallerContext.mAdTemplate;
        final AdInfo adInfo = e.ei(adTemplate);
        if (!rewardCallerContext.qD) {
            handleNoVideoEnd(rewardCallerContext);
            return;
        }
        reportPlayProgress(rewardCallerContext);
        boolean showConfirm = (rewardCallerContext.gx() || !isLandingPageAd(rewardCallerContext.mAdTemplate)) ? false : true;
        // Taken when the template is neither skippable nor showing an end card; showConfirm is not
        // used on this path.
        if (!isTemplateSkippable(adTemplate) && !isEndCardShown(adTemplate)) {
            if (rewardCallerContext.qW) {
                rewardCallerContext.ia();
                return;
            }
            // Example: rd false, rc = 10000 and ag = 15000 returns here without onRewardVerify,
            // calling ia() only if allowFinish is set; rc = 15000 would carry on.
            if (!rewardCallerContext.rd && rewardCallerContext.rc < com.kwad.sdk.core.response.b.a_2.ag(adInfo)) {
                if (allowFinish) {
                    rewardCallerContext.ia();
                }
                return;
            }
            // N gets 2 when rd is set and 1 when the time threshold was reached instead; this runs
            // before onRewardVerify.
            if (rewardCallerContext.rd) {
                rewardCallerContext.N(2);
            } else {
                rewardCallerContext.N(1);
            }
            verifyReward(rewardCallerContext);
            // bV decides between finishing on the UI thread and showing the end page plus l_2.j.
            if (com.kwad.sdk.core.response.b.a_2.bV(adInfo)) {
                finishOnUiThread(rewardCallerContext);
                return;
            }
            showEndPage(rewardCallerContext);
            l_2.j(rewardCallerContext);
            return;
        }
        if (showConfirm) {
            showConfirmDialog(rewardCallerContext, new h_2.b() {
                // The dialog result z is ignored when choosing the next step; b.k is checked
                // first, then bV, then the end page is used.
                @Override
                public final void G(boolean z) {
                    super.G(z);
                    if (b.k(adInfo)) {
                        rewardCallerContext.ia();
                    } else if (com.kwad.sdk.core.response.b.a_2.bV(adInfo)) {
                        RewardFlowHelper.onPlayEnd(rewardCallerContext);
                    } else {
                        RewardFlowHelper.showEndPage(rewardCallerContext);
                        l_2.j(rewardCallerContext);
                    }
                }
            });
            return;
        }
        if (com.kwad.sdk.core.response.b.a_2.bV(adInfo)) {
            finishOnUiThread(rewardCallerContext);
            return;
        }
        showEndPage(rewardCallerContext);
        l_2.j(rewardCallerContext);
    }

    /**
     * Returning true makes handleAdClick stop. It does so when b.hm() is false, when cX has no
     * link, or when hl is 0 or less; otherwise it compares dy() with hl. Example: hl = 3 and dy()
     * = 2 returns false, so the click goes on.
     */
    private static boolean checkInstallAllowed(AdInfo adInfo, String str) {
        if (!b.hm()) {
            c.e(str, StringDecoder.decodeString(new byte[]{}, 11));
            return true;
        } else if (TextUtils.isEmpty(com.kwad.sdk.core.response.b.a_2.cX(adInfo))) {
            return true;
        } else {
            int hl = b.hl();
            ErrorMessageBuilder.logIntMessage(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 240)), hl, str);
            if (hl <= 0) {
                return true;
            }
            return com.kwad.components.ad.reward.h.a_2.dy() >= hl;
        }
    }

    /**
     * Checks run in order and the first match logs its message and returns true, which stops
     * handleAdClick. False comes back only when bJ is false, aF is true, e.k rejects the template
     * and g_2.g is false.
     */
    private static boolean logAdCheckResult(String str, AdTemplate adTemplate, AdInfo adInfo) {
        String str2;
        if (com.kwad.sdk.core.response.b.a_2.bJ(adInfo)) {
            str2 = StringDecoder.decodeString(new byte[]{}, 41);
        } else if (!com.kwad.sdk.core.response.b.a_2.aF(adInfo)) {
            str2 = StringDecoder.decodeString(new byte[]{}, 57);
        } else if (e.k(adTemplate, b.k(adInfo))) {
            str2 = StringDecoder.decodeString(new byte[]{}, 68);
        } else if (!g_2.g(adInfo)) {
            return false;
        } else {
            str2 = StringDecoder.decodeString(new byte[]{}, 12);
        }
        c.i(str, str2);
        return true;
    }

    public static void onPlayEnd(g_2 rewardCallerContext) {
        finishOnUiThread(rewardCallerContext);
    }

    public static void onSkipToEnd(g_2 rewardCallerContext) {
        skipPlayback(rewardCallerContext);
    }

    public static void onPlayClose(g_2 rewardCallerContext) {
        setVideoEnabled(rewardCallerContext);
    }

    /**
     * bU finishes at once, and qF shows the end page. Otherwise it marks qI, calls jw on the items
     * passed from qw, reports a skip-to-end at 0, logs, and releases the player. It then calls
     * gl() and sends the flow into handleAdClick.
     */
    private static void handleNoVideoEnd(g_2 rewardCallerContext) {
        if (com.kwad.sdk.core.response.b.a_2.bU(e.ei(rewardCallerContext.mAdTemplate))) {
            finishOnUiThread(rewardCallerContext);
        } else if (rewardCallerContext.qF) {
            showEndPage(rewardCallerContext);
        } else {
            rewardCallerContext.qI = true;
            g_2.a(rewardCallerContext.qw, new com.kwad.sdk.f.a_2() {
                private void handleResult(com.kwad.components.ad.reward.k.a_2 item) {
                    item.jw();
                }

                @Override
                public final void accept(Object item) {
                    handleResult((com.kwad.components.ad.reward.k.a_2) item);
                }
            });
            rewardCallerContext.qn.onVideoSkipToEnd(0L);
            c_2.i(rewardCallerContext.mAdTemplate, rewardCallerContext.mReportExtData);
            com.kwad.components.ad.reward.m.e player = rewardCallerContext.qo;
            if (player != null) {
                player.release();
            }
            rewardCallerContext.gl();
            handleAdClick(rewardCallerContext);
        }
    }

    /**
     * Posted to the UI thread; gy() runs first, then onVideoSkipToEnd with the played time rc,
     * then release() before ia().
     */
    private static void finishOnUiThread(final g_2 rewardCallerContext) {
        bt.runOnUiThread(new bd() {
            @Override
            public final void doTask() {
                rewardCallerContext.gy();
                rewardCallerContext.qn.onVideoSkipToEnd(rewardCallerContext.rc);
                rewardCallerContext.release();
                rewardCallerContext.ia();
            }
        });
    }

    /**
     * Both times are divided by 1000 and truncated; for example rb = 30500 gives 30 and rc = 15999
     * gives 15, and a zero time stays 0. They are logged with action 69.
     */
    private static void reportPlayProgress(g_2 rewardCallerContext) {
        long j = rewardCallerContext.rb;
        int i = 0;
        int i2 = j != 0 ? (int) (j / 1000) : 0;
        long j2 = rewardCallerContext.rc;
        if (j2 != 0) {
            i = (int) (j2 / 1000);
        }
        c_2.e(rewardCallerContext.mAdTemplate, rewardCallerContext.mReportExtData, new com.kwad.sdk.core.adlog.c.b().cR(69).cU(i2).cV(i));
    }

    /**
     * qI is set before anything else, so a later handlePlayFinish on this context will not open
     * its confirmation dialog. If i.z passes, the skip runs after a 200 ms delay on the UI thread;
     * otherwise it runs right away on the calling thread.
     */
    public static void showEndPage(final g_2 rewardCallerContext) {
        rewardCallerContext.qI = true;
        rewardCallerContext.gy();
        if (!i.z(rewardCallerContext)) {
            skipPlayback(rewardCallerContext);
        } else {
            bt.runOnUiThreadDelay(new Runnable() {
                @Override
                public final void run() {
                    RewardFlowHelper.onSkipToEnd(rewardCallerContext);
                }
            }, 200L);
        }
    }

    /**
     * Calls jw on each item passed from qw before the player is moved to its end; with no player
     * only the jw calls happen.
     */
    private static void skipPlayback(g_2 rewardCallerContext) {
        g_2.a(rewardCallerContext.qw, new com.kwad.sdk.f.a_2() {
            private void handleResult(com.kwad.components.ad.reward.k.a_2 item2) {
                item2.jw();
            }

            @Override
            public final void accept(Object item2) {
                handleResult((com.kwad.components.ad.reward.k.a_2) item2);
            }
        });
        com.kwad.components.ad.reward.m.e player = rewardCallerContext.qo;
        if (player != null) {
            player.skipToEnd();
        }
    }

    public static void exitPage(g_2 rewardCallerContext) {
        setVideoEnabled(rewardCallerContext);
        rewardCallerContext.ia();
    }

    /**
     * Runs the debounce, then checkInstallAllowed and logAdCheckResult, either of which can end
     * the call, and then tries up to three handlers in order.
     */
    public static void handleAdClick(g_2 rewardCallerContext) {
        String str = StringDecoder.decodeString(new byte[]{}, 122);
        c.d(str, StringDecoder.decodeString(new byte[]{}, 75));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Ignore repeated calls within 300 ms.
        if (elapsedRealtime - lastActionTime < 300) {
            c.d(str, StringDecoder.decodeString(new byte[]{}, 146));
            return;
        }
        // The timestamp is updated before the later checks, so a call that returns early still
        // blocks any other call in the next 300 ms.
        lastActionTime = elapsedRealtime;
        AdTemplate adTemplate = rewardCallerContext.mAdTemplate;
        AdInfo adInfo = e.ei(adTemplate);
        if (checkInstallAllowed(adInfo, str)) {
            return;
        }
        Context context = rewardCallerContext.mContext;
        if (logAdCheckResult(str, adTemplate, adInfo)) {
            return;
        }
        // This one builder is shared by all three success branches below.
        com.kwad.sdk.core.adlog.c.b logBuilder = new com.kwad.sdk.core.adlog.c.b().cP(182).db(8);
        boolean z = true;
        String linkUrl = com.kwad.sdk.core.response.b.a_2.cU(adInfo);
        // The first handler counts as successful only when E returns exactly 1; any other value
        // falls through to the cX link.
        if (com.kwad.sdk.core.download.a.b.E(context, linkUrl) != 1) {
            z = false;
        }
        c.i(str, new StringBuilder(StringDecoder.decodeString(new byte[]{}, 112)).append(z).toString());
        if (z) {
            com.kwad.components.ad.reward.j.b.a(adTemplate, StringDecoder.decodeString(new byte[]{}, 244), StringDecoder.decodeString(new byte[]{}, 151), logBuilder, null);
            com.kwad.components.ad.reward.h.a_2.I(context);
            return;
        }
        String targetUrl = com.kwad.sdk.core.response.b.a_2.cX(adInfo);
        c.i(str, new StringBuilder(StringDecoder.decodeString(new byte[]{}, 56)).append(targetUrl).toString());
        // The link handler is tried first and the c_2.e second argument is 1; the e.i fallback
        // below reports 0. Each success ends with I(context).
        if (com.kwad.sdk.utils.e.a(context, targetUrl, adTemplate)) {
            com.kwad.components.ad.reward.j.b.a(adTemplate, StringDecoder.decodeString(new byte[]{}, 147), StringDecoder.decodeString(new byte[]{}, 36), logBuilder, null);
            c_2.e(adTemplate, 1, 8);
            com.kwad.components.ad.reward.h.a_2.I(context);
        } else if (com.kwad.sdk.utils.e.i(context, adTemplate)) {
            com.kwad.components.ad.reward.j.b.a(adTemplate, StringDecoder.decodeString(new byte[]{}, 154), StringDecoder.decodeString(new byte[]{}, 103), logBuilder, null);
            c_2.e(adTemplate, 0, 8);
            com.kwad.components.ad.reward.h.a_2.I(context);
        } else {
            // When every handler fails, the call only logs and nothing else happens.
            c.i(str, StringDecoder.decodeString(new byte[]{}, 87));
        }
    }

    /**
     * Without qD it disables via setVideoEnabled and calls ia(). Unlike handleRewardStage, the
     * confirmation dialog is skipped once qI is set. Any path that does not open the dialog ends
     * with setVideoEnabled and ia().
     */
    public static void handlePlayFinish(final g_2 rewardCallerContext) {
        AdTemplate adTemplate = rewardCallerContext.mAdTemplate;
        AdInfo adInfo = e.ei(adTemplate);
        if (!rewardCallerContext.qD) {
            setVideoEnabled(rewardCallerContext);
            rewardCallerContext.ia();
            return;
        }
        boolean z = true;
        if (isTemplateSkippable(adTemplate) || isEndCardShown(adTemplate)) {
            reportPlayProgress(rewardCallerContext);
            if (rewardCallerContext.gx() || !isLandingPageAd(rewardCallerContext.mAdTemplate) || rewardCallerContext.qI) {
                z = false;
            }
            if (z) {
                showRewardConfirm(rewardCallerContext);
                return;
            }
        } else {
            // Example: ag = 15000 with rc = 20000 calls onRewardVerify; with rc = 10000 and rd
            // false it does not, and the page still closes.
            long ag = com.kwad.sdk.core.response.b.a_2.ag(adInfo);
            if (!rewardCallerContext.rd && rewardCallerContext.rc < ag) {
                z = false;
            }
            if (z) {
                verifyReward(rewardCallerContext);
            }
        }
        setVideoEnabled(rewardCallerContext);
        rewardCallerContext.ia();
    }

    /**
     * Same dialog flow as showConfirmDialog but with null text. Here the G result closes the page
     * through onPlayClose and ia(), and a false result is first reported with 151.
     */
    private static void showRewardConfirm(final g_2 rewardCallerContext) {
        final AdTemplate adTemplate = rewardCallerContext.mAdTemplate;
        g_2.a(rewardCallerContext, h_2.a(rewardCallerContext, null), new h_2.b() {
            @Override
            public final void gK() {
                rewardCallerContext.E(false);
                c_2.p(adTemplate, 150);
            }

            @Override
            public final void gB() {
                rewardCallerContext.E(true);
                c_2.b(adTemplate, 149, rewardCallerContext.mReportExtData);
            }

            @Override
            public final void G(boolean z) {
                rewardCallerContext.E(false);
                if (!z) {
                    c_2.p(adTemplate, 151);
                }
                RewardFlowHelper.onPlayClose(rewardCallerContext);
                rewardCallerContext.ia();
            }
        });
    }

    private static void setVideoEnabled(g_2 rewardCallerContext) {
        rewardCallerContext.qn.i(false);
    }

    private static void verifyReward(g_2 rewardCallerContext) {
        rewardCallerContext.qn.onRewardVerify();
    }
}
