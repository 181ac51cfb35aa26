/*
 * Shows the end-of-live-stream page inside a reward ad. It inflates a portrait or landscape layout
 * from a view stub, then binds the author avatar and name, the live stats, and a bottom title that
 * is either a coloured countdown or a fixed text. inflateView must run first, because it both
 * inflates the layout and looks up every view that the bind methods and showRemainingCount write
 * to. The shared RewardCallerContext supplies the context used for the orientation checks, the
 * liveCountDownEnabled flag that picks the title form, the ad template, and the handleAdClick
 * routine that both bottom buttons report to.
 */
package com.kwad.components.ad.reward.liveend;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.ad.reward.RewardCallerContext;
import com.kwad.components.ad.reward.model.AdLiveEndResultData;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.builder.AdLogParamsBuilder;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.app.util.StringDecoder;


public final class LiveEndPresenter extends BaseLiveEndPage implements View.OnClickListener {
    /**
     * Shared caller context. Its orientation decides which view ids are looked up, and its click
     * handler receives both button clicks.
     */
    private RewardCallerContext rewardPresenter;

    private ImageView authorIcon;

    private TextView authorName;

    //观看人数
    private TextView watchCountView;

    //获赞人数
    private TextView likeCountView;

    //直播时长
    private TextView watchTimeView;

    //剩余时长或者title
    private TextView titleView;

    private TextView actionButton;

    //直播间简介
    private TextView descButton;

    public LiveEndPresenter(RewardCallerContext rewardPresenter) {
        this.rewardPresenter = rewardPresenter;
    }

    private void bindAuthor(AdTemplate adTemplate) {
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        // The bundled default avatar is passed as the placeholder, so the circular icon shows
        // something until, or unless, the author icon URL loads.
        Drawable icon = authorIcon.getResources().getDrawable(R.drawable.ksad_ic_default_user_avatar);
        KSImageLoader.loadCircleIcon(authorIcon, AdInfoHelper.getAuthorIconUrl(adInfo), icon);
        authorName.setText(AdInfoHelper.getAuthorName(adInfo));
    }

    private void initView() {
        // With no inflated root, every view field stays null. showRemainingCount tolerates that,
        // but bindAuthor and bindLiveInfo use the views directly.
        if (rootView == null) {
            return;
        }
        // This orientation test must agree with the one in inflateView. The landscape and portrait
        // layouts use separate id sets, so a mismatch would make findViewById return null.
        if (rewardPresenter.mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            authorIcon = rootView.findViewById(R.id.ksad_live_end_page_author_icon_landscape);
            authorName = rootView.findViewById(R.id.ksad_author_name_txt_landscape);
            watchCountView = rootView.findViewById(R.id.ksad_live_end_detail_watch_person_count_landscape);
            likeCountView = rootView.findViewById(R.id.ksad_live_end_detail_like_person_count_landscape);
            watchTimeView = rootView.findViewById(R.id.ksad_live_end_detail_watch_time_landscape);
            titleView = rootView.findViewById(R.id.ksad_live_end_bottom_title_landscape);
            actionButton = rootView.findViewById(R.id.ksad_live_end_bottom_action_btn_landscape);
            descButton = rootView.findViewById(R.id.ksad_live_end_bottom_des_btn_landscape);
        } else {
            authorIcon = rootView.findViewById(R.id.ksad_live_end_page_author_icon);
            authorName = rootView.findViewById(R.id.ksad_author_name_txt);
            watchCountView = rootView.findViewById(R.id.ksad_live_end_detail_watch_person_count);
            likeCountView = rootView.findViewById(R.id.ksad_live_end_detail_like_person_count);
            watchTimeView = rootView.findViewById(R.id.ksad_live_end_detail_watch_time);
            titleView = rootView.findViewById(R.id.ksad_live_end_bottom_title);
            actionButton = rootView.findViewById(R.id.ksad_live_end_bottom_action_btn);
            descButton = rootView.findViewById(R.id.ksad_live_end_bottom_des_btn);
        }
        // Both buttons share this presenter as their listener, and onClick tells them apart by
        // comparing the clicked view with each field.
        actionButton.setOnClickListener(this);
        descButton.setOnClickListener(this);

    }

    /**
     * Hours are taken modulo 24, so 90,000,000 ms (25 h) shows as 1 hour. For example, 3,725,000
     * ms gives 3725 s: hour 1, min 2, sec 5, so the three-field format is used. 125,000 ms gives
     * hour 0, min 2, sec 5, so the two-field format is used.
     */
    private static String formatDuration(long mills) {
        long hour = mills / 1000 / 60 / 60 % 24;
        long min = mills / 1000 / 60 % 60;
        long sec = (mills / 1000) % 60;
        if (hour > 0) {
            return String.format(StringDecoder.decodeString(new byte[]{}, 67), hour, min, sec);
        } else {
            return String.format(StringDecoder.decodeString(new byte[]{}, 109), min, sec);
        }
    }

    public final void showRemainingCount(int count) {
        if (titleView == null) {
            return;
        }
        // A count at or below zero switches to a third text instead of the countdown. With the
        // countdown flag off, a fixed text is shown.
        if (count > 0) {
            if (rewardPresenter.liveCountDownEnabled) {
                String countDownString = String.format(StringDecoder.decodeString(new byte[]{},229), count);
                SpannableString spannableString = new SpannableString(countDownString);
                int textColor = getContext().getResources().getColor(R.color.ksad_reward_main_color);
                // The first span starts at an index found by searching one decoded string for
                // another, plus 3. It ends at a similar search plus 1, so both bounds come from
                // the decoded strings, not from countDownString.
                int startIndex = StringDecoder.decodeString(new byte[]{},246).indexOf(StringDecoder.decodeString(new byte[]{},198)) + 3;
                spannableString.setSpan(
                        new ForegroundColorSpan(textColor),
                        startIndex, StringDecoder.decodeString(new byte[]{}, 141).indexOf(StringDecoder.decodeString(new byte[]{}, 165))
                                + 1, 18);
                // The last two characters of the formatted countdown get the same highlight
                // colour. Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
                int countSecLen = countDownString.length();
                spannableString.setSpan(new ForegroundColorSpan(textColor),
                        countSecLen - 2, countSecLen, 18);
                titleView.setText(spannableString);
            } else {
                titleView.setText(StringDecoder.decodeString(new byte[]{},176));
            }
        } else {
            titleView.setText(StringDecoder.decodeString(new byte[]{},112));
        }
    }

    public final void bindLiveInfo(RewardCallerContext callerContext, AdLiveEndResultData.AdLivePushEndInfo liveInfo,
                                   long displayStartTime) {
        // The like and watcher counts are set as ready-made display strings; only the duration is
        // formatted here.
        likeCountView.setText(liveInfo.mDisplayLikeUserCount);
        watchTimeView.setText(formatDuration(liveInfo.mLiveDuration));
        watchCountView.setText(liveInfo.mDisplayWatchingUserCount);
        if (callerContext.liveCountDownEnabled) {
            //展示title
            long liveWatchTime =
                    AdInfoHelper.getLiveWatchTime(AdTemplateHelper.getAdInfo(callerContext.mAdTemplate));
            // Remaining time is clamped at zero and divided by 1000 to whole units. For example,
            // 30,000 and 12,000 give 18,000, shown as 18, while a start time past the watch time
            // shows 0.
            long countDownTime = Math.max(liveWatchTime - displayStartTime, 0);
            String countDownString = String.format(StringDecoder.decodeString(new byte[]{}, 189), (int) (countDownTime / 1000));
            SpannableString spannableString = new SpannableString(countDownString);
            int textColor = getContext().getResources().getColor(R.color.ksad_reward_main_color);
            int startIndex = StringDecoder.decodeString(new byte[]{}, 64).indexOf(StringDecoder.decodeString(new byte[]{},192)) + 3;
            spannableString.setSpan(
                    new ForegroundColorSpan(textColor),
                    startIndex, StringDecoder.decodeString(new byte[]{}, 200).indexOf(StringDecoder.decodeString(new byte[]{}, 103))
                            + 1, 18);
            int countSecLen = countDownString.length();
            spannableString.setSpan(new ForegroundColorSpan(textColor),
                    countSecLen - 2, countSecLen, 18);
            titleView.setText(spannableString);
        } else {
            titleView.setText(StringDecoder.decodeString(new byte[]{}, 122));
        }
    }

    //初始化数据
    @Override
    public final void bindData(LiveEndPageData pageData) {
        // The base class stores the page data first, and then the author views are filled from its
        // ad template.
        super.bindData(pageData);
        bindAuthor(pageData.getAdTemplate());
    }

    //创建布局
    public final void inflateView(ViewGroup vg) {
        // The portrait stub and root ids are the defaults, and landscape overrides both of them
        // together.
        int layoutId = R.id.ksad_reward_origin_live_end_page_stub;
        int rootId = R.id.ksad_live_end_page_layout_root;
        if (rewardPresenter.mContext.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            layoutId = R.id.ksad_reward_origin_live_end_page_stub_landscape;
            rootId = R.id.ksad_live_end_page_layout_root_landscape;
        }
        super.inflateFromStub(vg, layoutId, rootId);
        // View lookup must follow inflation, since it searches the root that the base class has
        // just set.
        initView();
    }

    @Override
    public final void onClick(View v) {
        AdLogParamsBuilder adLogParamsBuilder = new AdLogParamsBuilder();
        // Both buttons log with scene type 24. They differ only in the third handleAdClick
        // argument: 38 for the action button and 37 for the description button. Clicks on any
        // other view are ignored.
        adLogParamsBuilder.setSceneType(24);
        if (v.equals(actionButton)) {
            rewardPresenter.handleAdClick(2, v.getContext(), 38, 1, 0, false, adLogParamsBuilder);
        } else if (v.equals(descButton)) {
            rewardPresenter.handleAdClick(2, v.getContext(), 37, 1, 0, false, adLogParamsBuilder);
        }
    }
}
