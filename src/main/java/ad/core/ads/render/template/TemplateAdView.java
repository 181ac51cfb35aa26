package ad.core.ads.render.template;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.util.StringDecoder;
import com.dlsj.ydqxz.R;
import com.velletec.widget.RatioFrameLayout2;
import com.galririx.widget.RippleButtonLayout;

import java.util.List;
import java.util.Random;

import ad.core.ads.render.AdModel;
import sdk.ads.core.nativead.ViewBinder;
import ad.core.ads.render.banner.BannerAdView;
import ad.core.ads.render.click.ClickArea;
import app.reward.picker.CachedRewardReader;
import ad.manager.ViewEventListener;
import ad.core.ads.request.AdRequest;
import app.toast.DensityUtils;
import ad.core.util.common.image.ImageLoader;
import app.assetconfig.KeyValueStore;
import app.assetconfig.LogUtils;
import app.assetconfig.NotchHelper;
import ad.support.strings.builder.StringHelper;

public class TemplateAdView extends BannerAdView {

    private RatioFrameLayout2 mediaView;

    private TextView titleView;
    private TextView descriptionView;
    private TextView buttonView;
    private TextView appNameView;
    private TextView developerView;
    private TextView infoView;
    private TextView shareButton;
    private TextView learnMoreButton;
    private TextView policyButton;

    private View rootView;
    private View closeView;
    private View contentView;
    private FrameLayout frameContainer;

    // 0 横屏，1 竖屏
    private int orientation;
    private int screenWidth;
    private int screenHeight;
    private int templateType;
    private int layoutResId;
    private int rainyLevel;

    private ChildViewCloseListener childViewCloseListener;
    private int preDrawCount;
    private LinearLayout logoContainer;

    public TemplateAdView(@NonNull Context context, @NonNull AdModel adModel) {
        super(context, adModel);
    }

    public interface ChildViewCloseListener {
        int onChildClose(AdRequest adRequest);
    }

    private static final String rainy = StringDecoder.decodeString(new byte[]{}, 217);

    @Override
    public String getAdType() {
        return StringDecoder.decodeString(new byte[]{}, 207);
    }

    @Override
    public void closeAd() {
        super.closeAd();
    }

    @Override
    public void closeAd(int closeType) {
        super.closeAd(closeType);
    }

    public ViewBinder.Builder getBuilder() {
        if (viewBuilder != null) {
            return viewBuilder;
        }
        viewBuilder = new ViewBinder.Builder(rootView)
                .mediaViewId(R.id.eoz)
                .logoViewId(R.id.e9)
                .buttonViewId(R.id.t1_)
                .titleViewId(R.id.l49)
                .descViewId(R.id.bxj);
        return viewBuilder;
    }

    public TextView getButtonView() {
        return buttonView;
    }

    public List<View> getClickViewList() {
        return childViews;
    }

    public RatioFrameLayout2 getMediaLayout() {
        return mediaView;
    }

    private void resolveLayout() {
        int type = adRequest.getTemplateType();
        templateType = type;
        switch (type) {
            case 1:
                layoutResId = R.layout.y44;
                break;
            case 2:
                layoutResId = R.layout.i3l;
                break;
            case 3:
                layoutResId = R.layout.mb0;
                break;
            case 4:
                layoutResId = R.layout.psn;
                break;
            case 5:
                layoutResId = R.layout.w3u;
                break;
            case 6:
                layoutResId = R.layout.pzm;
                break;
            case 7:
                layoutResId = R.layout.ewb;
                break;
            case 8:
                layoutResId = R.layout.a7i;
                break;
            case 9:
            case 10:
                layoutResId = R.layout.sh0;
                break;
            case 11:
            case 12:
                layoutResId = R.layout.jpw;
                break;
            case 13:
            case 14:
                layoutResId = R.layout.x2z;
                break;
            case 15:
                layoutResId = R.layout.za1;
                break;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
                layoutResId = R.layout.mb0;
                break;

            case 24:
            case 25:
            case 26:
                layoutResId = R.layout.jpw;
                break;
            case 32:
                layoutResId = R.layout.mb0;
                break;
            default:
                adRequest.reportError(StringDecoder.decodeString(new byte[]{}, 143), StringDecoder.decodeString(new byte[]{}, 41));
                type = 3;
                templateType = type;
                layoutResId = R.layout.mb0;
                break;
        }

        rootView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
        if (!adRequest.getPlatformName().equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 137)) ||
                !adRequest.getPlatformName().equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 75))) {
            setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 166)));
        }
    }

    @Override
    public void initViews() {

        resolveLayout();
        viewBuilder = new ViewBinder.Builder(rootView)
                .mediaViewId(R.id.eoz)
                .logoViewId(R.id.e9)
                .buttonViewId(R.id.t1_)
                .titleViewId(R.id.l49)
                .descViewId(R.id.bxj);
        descriptionView = rootView.findViewById(R.id.l49);
        closeView = rootView.findViewById(R.id.uxa);
        frameContainer = rootView.findViewById(R.id.qgx);
        mediaView = rootView.findViewById(R.id.eoz);
        titleView = rootView.findViewById(R.id.bxj);
        buttonView = rootView.findViewById(R.id.t1_);

        bindAdInfo();

        if (buttonView == null) {
            RippleButtonLayout rippleButtonLayout = rootView.findViewById(R.id.qj1);
            buttonView = rippleButtonLayout.getButtonView();
            buttonView.setId(R.id.t1_);
            ((RippleButtonLayout) rippleButtonLayout).setButtonColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 166)));
            ((RippleButtonLayout) rippleButtonLayout).setRipplesColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 176)));
        }
        logoContainer = new LinearLayout(getContext());
        logoContainer.setOrientation(LinearLayout.HORIZONTAL);
        logoContainer.setId(R.id.e9);
        View logoView = rootView.findViewById(R.id.o_o);
        contentView = rootView.findViewById(R.id.pz_);
        childViews.add(contentView);
        childViews.add(mediaView);
        if (logoView != null) {
            if (templateType == 10 || templateType == 12 || templateType == 14) {
                logoView.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
                layoutParams.topMargin = 0;
                contentView.setLayoutParams(layoutParams);
            } else {
                childViews.add(logoView);
            }
        }

        if (templateType == 15) {
            String url = adModel.getIconUrl();
            if (!TextUtils.isEmpty(url)) {
                ImageView iconView = rootView.findViewById(R.id.cr5);
                iconView.setVisibility(View.VISIBLE);
                viewBuilder.iconViewId(R.id.cr5);
                ImageLoader.getInstance()
                        .loadImage(getContext(), url, new ImageLoader.LoadListener() {
                            @Override
                            public void onLoadSuccess(String url, Bitmap bitmap) {
                                if (iconView != null) {
                                    setCachedBitmap(TemplateAdView.this, bitmap);
                                    iconView.setImageBitmap(getCachedBitmap(TemplateAdView.this));
                                }
                            }

                            @Override
                            public void onLoadFail(String url, String reason) {

                            }
                        });
            }
        }

        String title = StringDecoder.decodeString(new byte[]{}, 246);
        String ok = StringDecoder.decodeString(new byte[]{}, 204);
        String desc = "";

        if (!TextUtils.isEmpty(adModel.getDesc())) {
            desc = adModel.getDesc();
        }

        if (!TextUtils.isEmpty(adModel.getTitle())) {
            title = adModel.getTitle();
        }

        if (!TextUtils.isEmpty(adModel.getButtonText())) {
            ok = adModel.getButtonText();
        }
        if (descriptionView != null) {
            if (!TextUtils.isEmpty(title)) {
                descriptionView.setText(title);
            }
            viewBuilder.titleViewId(R.id.l49);
        }

        if (!TextUtils.isEmpty(desc) || !TextUtils.isEmpty(title)) {
            String text;
            if (templateType == 3 || templateType == 6) {
                text = StringHelper.joinWithLabel(new byte[]{}, 174, StringHelper.newBuilder(title), desc);
            } else {
                text = TextUtils.isEmpty(desc) ? title : desc;
            }
            if (titleView != null) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(text);
                viewBuilder.descViewId(R.id.bxj);
            }
        }
        if (buttonView != null) {
            childViews.add(buttonView);
            buttonView.setText(ok);
            viewBuilder.descViewId(buttonView.getId());
        }

        setupTimedAd();

        adjustIconSize();

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设备方向，宽高大小
        adjustForScreen(mediaView, params);
        if (templateType == 15) {
            params.height = -1;
            params.topMargin = NotchHelper.getResourceNotchHeight(getContext());
        } else {
            params.gravity = Gravity.CENTER;
            if (orientation == 1) {//竖屏
                try {
                    String provider = adRequest.getAdProvider().toLowerCase();
                    if (TextUtils.equals(provider, StringDecoder.decodeString(new byte[]{}, 119)) ||
                            TextUtils.equals(provider, StringDecoder.decodeString(new byte[]{}, 204)) ||
                            TextUtils.equals(provider, StringDecoder.decodeString(new byte[]{}, 248)) ||
                            TextUtils.equals(provider, StringDecoder.decodeString(new byte[]{}, 235))) {
                        params.leftMargin = params.rightMargin = DensityUtils.dp2px(getContext(), 10);
                    }
                } catch (Exception e) {
                }
            }
        }
        addView(rootView, params);

        int showDelaySeconds = getShowDelay(adRequest);
        if (showDelaySeconds > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (frameContainer != null) {
                        frameContainer.setVisibility(View.VISIBLE);
                    }
                }
            }, showDelaySeconds);

        } else {
            if (frameContainer != null) {
                frameContainer.setVisibility(View.VISIBLE);
            }
        }

        //dialog15 移动动画，其余缩放动画
        if (templateType == 15) {
            animator = ObjectAnimator.ofFloat(rootView.findViewById(R.id.pz_),
                    StringDecoder.decodeString(new byte[]{}, 130), screenHeight, 0);
            animator.setDuration(500);
        } else {
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(buttonView,
                    StringDecoder.decodeString(new byte[]{}, 170), 1f, 0.8f, 1f);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(buttonView,
                    StringDecoder.decodeString(new byte[]{}, 65), 1f, 0.8f, 1f);
            animatorX.setRepeatCount(-1);
            animatorY.setRepeatCount(-1);
            set.setDuration(1000);
            set.play(animatorX).with(animatorY);
            animator = set;
        }
        animator.start();
    }

    private void bindAdInfo() {
        try {
            String appName = adModel.getAppName();
            if (!TextUtils.isEmpty(appName)) {
                RelativeLayout infoLayout = rootView.findViewById(R.id.lqo);
                appNameView = rootView.findViewById(R.id.a0m);
                developerView = rootView.findViewById(R.id.i4n);
                infoView = rootView.findViewById(R.id.zrr);
                shareButton = rootView.findViewById(R.id.l7b);
                learnMoreButton = rootView.findViewById(R.id.kt4);
                policyButton = rootView.findViewById(R.id.d0l);
                infoLayout.setVisibility(View.VISIBLE);
                String developer = adModel.getDeveloper();
                String privacyInfo = adModel.getPrivacyInfo();
                appNameView.setText(appName);
                developerView.setText(developer);
                infoView.setText(privacyInfo);
                LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 68),
                        StringDecoder.decodeString(new byte[]{}, 161)+appName +
                                StringDecoder.decodeString(new byte[]{}, 218)
                                +developer+ StringDecoder.decodeString(new byte[]{}, 211)
                                +privacyInfo);
                shareButton.setText(StringDecoder.decodeString(new byte[]{}, 248));
                shareButton.setOnClickListener(new ClickListener(this));
                learnMoreButton.setText(StringDecoder.decodeString(new byte[]{}, 20));
                learnMoreButton.setOnClickListener(new MediaClickRelay(this));
                policyButton.setText(StringDecoder.decodeString(new byte[]{}, 178));
                policyButton.setOnClickListener( new CloseClickListener(this));

            } else {
                LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 22),
                        StringDecoder.decodeString(new byte[]{}, 170));
            }

        } catch (Throwable throwable) {
            throwable.printStackTrace();
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 246), StringDecoder.decodeString(new byte[]{}, 184) + throwable);
        }
    }

    private void adjustIconSize() {
        int size;
        switch (templateType) {
            case 19:
                size = DensityUtils.dp2px(getContext(), 11);
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 255), StringDecoder.decodeString(new byte[]{}, 156));
                break;
            case 20:
            case 23:
                size = DensityUtils.dp2px(getContext(), 15);
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 226), StringDecoder.decodeString(new byte[]{}, 169));
                break;
            case 21:
                size = DensityUtils.dp2px(getContext(), 20);
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 202), StringDecoder.decodeString(new byte[]{}, 206));
                break;
            case 22:
                size = DensityUtils.dp2px(getContext(), 10);
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 10), StringDecoder.decodeString(new byte[]{}, 65));
                break;
            case 32:
                size = DensityUtils.dp2px(getContext(), 32);
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 104), StringDecoder.decodeString(new byte[]{}, 225));
                break;
            default:
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 9), StringDecoder.decodeString(new byte[]{}, 250));
                size = 0;
        }

        if (size > 0) {
            try {
                ViewGroup.LayoutParams layoutParams = closeView.getLayoutParams();
                layoutParams.width = size;
                layoutParams.height = size;
                closeView.setLayoutParams(layoutParams);
                String provider = adRequest.getAdProvider().toLowerCase();
                if (!TextUtils.isEmpty(provider) && StringDecoder.decodeString(new byte[]{}, 129).equals(provider)
                        && null != frameContainer) {
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) frameContainer.getLayoutParams();
                    layoutParams1.gravity = Gravity.RIGHT;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (frameContainer != null) {
            frameContainer.setVisibility(View.INVISIBLE);
        }
    }

    private void setDialog15TopLayoutParams(RatioFrameLayout2 mediaView) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mediaView.getLayoutParams();
        params.topMargin = DensityUtils.dp2px(getContext(), 44) + params.topMargin;
        mediaView.setLayoutParams(params);
        RelativeLayout topLayout = rootView.findViewById(R.id.iso);
        LinearLayout.LayoutParams topLP = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        topLP.height = -2;
        topLP.weight = 0;
        topLayout.setLayoutParams(topLP);

        RelativeLayout room_bottom = rootView.findViewById(R.id.oso);
        LinearLayout.LayoutParams bottomLP = (LinearLayout.LayoutParams) room_bottom.getLayoutParams();
        bottomLP.height = -1;
        room_bottom.setLayoutParams(bottomLP);
    }

    //根据屏幕方向设置layoutParams
    private void adjustForScreen(RatioFrameLayout2 mediaView, FrameLayout.LayoutParams params) {
        WindowManager systemService = (WindowManager) getContext().getSystemService(StringDecoder.decodeString(new byte[]{}, 11));
        DisplayMetrics outMetrics = new DisplayMetrics();
        systemService.getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;
        if (screenWidth > screenHeight) {
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 142),
                    StringDecoder.decodeString(new byte[]{}, 18));
            orientation = 0;
            ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mediaView.setLayoutParams(layoutParams);
        } else {
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 18),
                    StringDecoder.decodeString(new byte[]{}, 207));
            orientation = 1;
        }
        mediaView.setScreenOrientation(orientation);

        if (orientation == 0) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 27),
                    StringDecoder.decodeString(new byte[]{}, 160));
            preDrawCount = 0;
            if (templateType == 2 || templateType == 5) {
                View logoUnion = rootView.findViewById(R.id.okf);
                if (logoUnion != null) {
                    ViewGroup.LayoutParams lp = logoUnion.getLayoutParams();
                    lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    logoUnion.setLayoutParams(lp);
                }
            }
            // 横屏时按测量结果调整内容区宽度
            mediaView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (preDrawCount > 1) {
                        mediaView.getViewTreeObserver().removeOnPreDrawListener(this);
                    }

                    ViewGroup.LayoutParams contentLayoutParams = contentView.getLayoutParams();
                    if (contentLayoutParams != null) {
                        int leftPadding = contentView.getPaddingLeft();
                        int rightPadding = contentView.getPaddingRight();
                        int totalWidth;
                        if (templateType >= 9 && templateType <= 17) {
                            totalWidth = mediaView.getWidth() + leftPadding + rightPadding + DensityUtils.dp2px(getContext(), 10) * 2;
                        } else {
                            totalWidth = mediaView.getWidth() + leftPadding + rightPadding;
                        }
                        int widthLimit = rootView.getHeight() * 9 / 10;
                        ViewGroup.LayoutParams mediaViewParams = mediaView.getLayoutParams();

                        String widthTag = StringDecoder.decodeString(new byte[]{}, 203);
                        StringBuilder widthBuilder = new StringBuilder();
                        StringHelper.appendLabeledValue(new byte[]{}, 214, widthBuilder, totalWidth);
                        LogUtils.logDebug(widthTag,
                                widthBuilder.append(StringDecoder.decodeString(new byte[]{}, 95))
                                        .append(mediaView.getHeight())
                                        .append(StringDecoder.decodeString(new byte[]{}, 219))
                                        .append(mediaView.getRatio()).toString());
                        String limitTag = StringDecoder.decodeString(new byte[]{}, 141);
                        StringBuilder limitBuilder = new StringBuilder();
                        StringHelper.appendLabeledValue(new byte[]{}, 57, limitBuilder, totalWidth);
                        LogUtils.logDebug(limitTag,
                                limitBuilder.append(StringDecoder.decodeString(new byte[]{}, 215))
                                        .append(widthLimit).toString());

                        if (totalWidth < widthLimit) {
                            int maxWidth;
                            if (templateType >= 9 && templateType <= 17) {
                                maxWidth = widthLimit - leftPadding - rightPadding - DensityUtils.dp2px(getContext(), 10) * 2;
                            } else {
                                maxWidth = widthLimit - leftPadding - rightPadding;
                            }
                            mediaViewParams.width = maxWidth;
                            totalWidth = widthLimit;
                            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 124),
                                    StringDecoder.decodeString(new byte[]{}, 151)
                                            + mediaViewParams.width);
                            mediaView.setRatio((float) mediaViewParams.width / mediaView.getHeight()); //重置ratio
                            mediaView.setLayoutParams(mediaViewParams);
                        } else {//适配逻辑
                            float ratio = (float) mediaView.getWidth() / mediaView.getHeight();
                            if (mediaView.getRatio() != 0 && (ratio > mediaView.getRatio() + 1 || ratio < mediaView.getRatio() - 1)) {
                                Log.d(StringDecoder.decodeString(new byte[]{}, 153), StringDecoder.decodeString(new byte[]{}, 252) + mediaView.getRatio());
                                mediaViewParams.width = (int) (mediaView.getHeight() * mediaView.getRatio());//  高度乘以ratio
                                mediaView.setRatio(0);
                                mediaView.setLayoutParams(mediaViewParams);
                                if (!(templateType >= 9 && templateType <= 17)) {
                                    totalWidth = mediaViewParams.width + leftPadding + rightPadding;
                                }else {
                                    totalWidth = mediaViewParams.width + leftPadding + rightPadding + DensityUtils.dp2px(getContext(), 10) * 2;
                                }
                            } else if (mediaView.getRatio() == 0) {
                                Log.d(StringDecoder.decodeString(new byte[]{}, 142), StringDecoder.decodeString(new byte[]{}, 84) + mediaView.getRatio());
                                mediaViewParams.width = (int) (mediaView.getHeight() * 1.6);
                                mediaView.setRatio(1.6f);
                                mediaView.setLayoutParams(mediaViewParams);
                                Log.d(StringDecoder.decodeString(new byte[]{}, 232), StringDecoder.decodeString(new byte[]{}, 238) + mediaViewParams.width + StringDecoder.decodeString(new byte[]{}, 192) + mediaViewParams.height);
                                if (!(templateType >= 9 && templateType <= 17)) {
                                    totalWidth = mediaViewParams.width + leftPadding + rightPadding;
                                }else {
                                    totalWidth = mediaViewParams.width + leftPadding + rightPadding + DensityUtils.dp2px(getContext(), 10) * 2;
                                }
                            } else if (mediaView.getRatio() == 0) {
                                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 84), StringDecoder.decodeString(new byte[]{}, 229) + mediaView.getRatio());
                                mediaViewParams.width = (int) (mediaView.getHeight() * 1.6);
                                mediaView.setRatio(1.6f);
                                mediaView.setLayoutParams(mediaViewParams);
                                String sizeTag = StringDecoder.decodeString(new byte[]{}, 104);
                                StringHelper.logBuilderWithInt(new StringBuilder()
                                                .append(StringDecoder.decodeString(new byte[]{}, 211))
                                                .append(mediaViewParams.width)
                                                .append(StringDecoder.decodeString(new byte[]{}, 220)),
                                        mediaViewParams.height, sizeTag);
                                if (!(templateType >= 9 && templateType <= 17)) {
                                    totalWidth = mediaViewParams.width + leftPadding + rightPadding;
                                }else {
                                    totalWidth = mediaViewParams.width + leftPadding + rightPadding + DensityUtils.dp2px(getContext(), 10) * 2;
                                }
                            } else if (mediaView.getRatio() == 0) {
                                LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 139),
                                        StringDecoder.decodeString(new byte[]{}, 234)
                                        + mediaView.getRatio());
                                mediaViewParams.width = (int) (mediaView.getHeight() * 1.6);
                                mediaView.setRatio(1.6f);
                                mediaView.setLayoutParams(mediaViewParams);
                                String sizeTag = StringDecoder.decodeString(new byte[]{}, 5);
                                StringHelper.logBuilderWithInt(new StringBuilder()
                                                .append(StringDecoder.decodeString(new byte[]{}, 88))
                                                .append(mediaViewParams.width)
                                                .append(StringDecoder.decodeString(new byte[]{}, 206)),
                                        mediaViewParams.height, sizeTag);
                                if (!(templateType >= 9 && templateType <= 17)) {
                                    totalWidth = mediaViewParams.width + leftPadding + rightPadding;
                                }else {
                                    totalWidth = mediaViewParams.width + leftPadding + rightPadding + DensityUtils.dp2px(getContext(), 10) * 2;
                                }
                            }
                        }
                        contentLayoutParams.width = totalWidth;
                        contentLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        contentView.setLayoutParams(contentLayoutParams);
                    }
                    preDrawCount++;
                    return false;
                }
            });
        }
    }

    @Override
    public boolean isShowDeveloper() {
        if (!TextUtils.isEmpty(adRequest.getExtraValue(StringDecoder.decodeString(new byte[]{}, 50)))) rainyLevel = Integer.parseInt(adRequest.getExtraValue(StringDecoder.decodeString(new byte[]{}, 188)));
        FrameLayout.LayoutParams frameLayout = null;
        if (!adRequest.getPlatformName().equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 109))
                && !adRequest.getPlatformName().equalsIgnoreCase(
                StringDecoder.decodeString(new byte[]{}, 196))
        ) {
            frameLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }else {
            frameLayout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        frameLayout.gravity = Gravity.CENTER;
        if (getChildCount() == 1 && rainyLevel > 0) {
            ((FrameLayout.LayoutParams)getChildAt(0).getLayoutParams()).gravity = Gravity.CENTER_HORIZONTAL;
            ((FrameLayout.LayoutParams)getChildAt(0).getLayoutParams()).topMargin = rainyLevel;
        }
        this.setLayoutParams(frameLayout);
        return true;
    }

    @Override
    public void loadResource(ViewEventListener adData, String platformName) {
        super.loadResource(adData, platformName);
        try {
            ArrayMap<String, String> extras = adRequest.getExtras();
            boolean isMTAdLayerStyle = extras != null && extras.size() > 0 &&
                    TextUtils.equals(extras.get(StringDecoder.decodeString(new byte[]{}, 58)),
                            StringDecoder.decodeString(new byte[]{}, 76));
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 99), StringDecoder.decodeString(new byte[]{}, 26) + isMTAdLayerStyle);
            if (!isMTAdLayerStyle) {
                int showDelaySeconds = getShowDelay(adRequest);
                if (showDelaySeconds > 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (frameContainer != null) {
                                frameContainer.setVisibility(View.VISIBLE);
                            }
                        }
                    }, showDelaySeconds);
                } else {
                    if (frameContainer != null) {
                        frameContainer.setVisibility(View.VISIBLE);
                    }
                }
            }else {
                frameContainer.setVisibility(View.GONE);
            }

        } catch (Throwable t) {
            t.printStackTrace();
        }

        //dialog15 移动动画，其余缩放动画
        if (templateType == 15) {
            animator = ObjectAnimator.ofFloat(rootView.findViewById(R.id.pz_),
                    StringDecoder.decodeString(new byte[]{}, 143), screenHeight, 0);
            animator.setDuration(500);
        } else {
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(buttonView,
                    StringDecoder.decodeString(new byte[]{}, 59), 1f, 0.8f, 1f);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(buttonView,
                    StringDecoder.decodeString(new byte[]{}, 68), 1f, 0.8f, 1f);
            animatorX.setRepeatCount(-1);
            animatorY.setRepeatCount(-1);
            set.setDuration(1000);
            set.play(animatorX).with(animatorY);
            animator = set;
        }
        animator.start();

    }

    @Override
    public void onClick() {
        super.onClick();
        try {
            int clickCount = KeyValueStore.getInt3(StringDecoder.decodeString(new byte[]{}, 145), 0) + 1;
            KeyValueStore.putInt2(StringDecoder.decodeString(new byte[]{}, 50), clickCount);
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 231),
                    StringDecoder.decodeString(new byte[]{}, 227) + clickCount);
            if (templateType == 19 || templateType == 20 || templateType == 21) {
                int size = DensityUtils.dp2px(getContext(), 25);
                ViewGroup.LayoutParams layoutParams = closeView.getLayoutParams();
                layoutParams.width = size;
                layoutParams.height = size;
                closeView.setLayoutParams(layoutParams);
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 35),
                        StringDecoder.decodeString(new byte[]{}, 155));
            }
        } catch (Exception e) {
        }
    }

    private void setupImage(RatioFrameLayout2 parentLayout, Bitmap image) {
        if (image != null) {
            float imageWidth = image.getWidth();
            float imageHeight = image.getHeight();
            if (orientation == 1) {//竖屏
                if (templateType >= 9 && templateType <= 17) {
                    parentLayout.addView(createImageView(getContext(), image), new FrameLayout.LayoutParams(-1, -1));
                    ImageView view = new ImageView(getContext());
                    view.setScaleType(ImageView.ScaleType.FIT_XY);
                    view.setImageResource(R.drawable.buh);
                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
                    parentLayout.addView(view, lp);
                } else {
                    if (imageWidth / imageHeight < 1.6666666f || imageWidth < 150 || imageHeight < 150) {
                        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 147),
                                StringDecoder.decodeString(new byte[]{}, 163)
                                        + 1.6666666f);
                        parentLayout.setRatio(1.6666666f);
                        ImageView childView = createImageView(getContext(), image);
                        childView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        parentLayout.addView(childView, params);
                        ImageView view = new ImageView(getContext());
                        view.setScaleType(ImageView.ScaleType.FIT_XY);
                        view.setImageResource(R.drawable.buh);
                        FrameLayout.LayoutParams frameLp = new FrameLayout.LayoutParams(-1, -1);
                        parentLayout.addView(view, frameLp);
                    }
                }
            } else {//横屏
                parentLayout.addView(createImageView(getContext(), image), new FrameLayout.LayoutParams(-1, -1));
                ImageView view = new ImageView(getContext());
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                view.setImageResource(R.drawable.buh);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
                parentLayout.addView(view, lp);
            }
        } else {
            String iconUrl = getImageUrl();
            if (!TextUtils.isEmpty(iconUrl)) {
                final ImageView imageView = createImageView(getContext(), null);
                parentLayout.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
                ImageView view = new ImageView(getContext());
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                view.setImageResource(R.drawable.buh);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
                parentLayout.addView(view, lp);
                loadImage(iconUrl, new ImageLoader.LoadListener() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        if (adRequest == null) {
                            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 43),
                                    StringDecoder.decodeString(new byte[]{}, 203));
                            return;
                        }
                        if (bitmap == null) {
                            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{-48, -75, -64, -125, -22, -96, -37, 6, 67, 127,
                                            33, -39, -32, -33, -40, 25, -16, 13, -40}, 111),
                                    StringDecoder.decodeString(new byte[]{}, 217));
                            parentLayout.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 218)));
                        } else {
                            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{94, 59, 78, 13, 100, 46, 85, -120, -51, -15,
                                            -81, 87, 110, 81, 86, -105, 126, -125, 86}, 162),
                                    StringDecoder.decodeString(new byte[]{}, 106));
                            getAdHelper(TemplateAdView.this).setCachedBitmap(bitmap);
                            imageView.setImageBitmap(bitmap);
                        }
                    }

                    @Override
                    public void onLoadFail(String url, String message) {
                        if (adRequest == null) {
                            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 120),
                                    StringDecoder.decodeString(new byte[]{}, 165));
                            return;
                        }
                        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 158), StringDecoder.decodeString(new byte[]{}, 111) + message);
                        parentLayout.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 40)));
                    }
                });
            } else {
                parentLayout.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 242)));
            }
        }

        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 160),
                StringDecoder.decodeString(new byte[]{}, 43));
    }

    private void setupTimedAd() {
        int bannerCount = KeyValueStore.getInt3(StringDecoder.decodeString(new byte[]{}, 190), 0);
        int bannerReward = KeyValueStore.getInt3(StringDecoder.decodeString(new byte[]{}, 137), 0);
        int rewardNum;
        if (bannerCount <= bannerReward) {
            KeyValueStore.putInt2(StringDecoder.decodeString(new byte[]{}, 156), 0);
            rewardNum = 0;
        } else {
            rewardNum = CachedRewardReader.readCachedCount() * (bannerCount + 1) - bannerReward * 100;
        }
        bannerCount = bannerCount + 1;
        KeyValueStore.putInt2(StringDecoder.decodeString(new byte[]{}, 24), bannerCount);

        int rateDraw;
        Random localRandom = new Random();
        rateDraw = localRandom.nextInt(100);
        StringBuilder builder = new StringBuilder();
        StringHelper.appendLabeledInt(new byte[]{}, 28, builder, bannerCount);
        StringHelper.appendLabeledValue(new byte[]{}, 11, builder, bannerReward);
        StringHelper.appendLabeledInt(new byte[]{}, 193, builder, rewardNum);
        StringHelper.appendLabeledInt(new byte[]{}, 250, builder, rateDraw);
        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 232),
                builder.append(StringDecoder.decodeString(new byte[]{}, 206)).toString());
        // isReward 为 true 时关闭按钮可关闭广告，否则关闭按钮作为广告点击区域
        boolean isReward = rateDraw >= rewardNum;

        LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 188),
                StringDecoder.decodeString(new byte[]{}, 207)
                        + CachedRewardReader.readCachedCount()
                        + StringDecoder.decodeString(new byte[]{}, 23)
                        + isReward
                        + StringDecoder.decodeString(new byte[]{}, 229));
        if (isReward) {
            closeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (childViewCloseListener != null) {
                        int closeType = childViewCloseListener.onChildClose(adRequest);
                        if (closeType != 1) {
                            closeAd();
                        } else {
                            closeAd(0);
                        }
                    } else {
                        closeAd();
                    }
                }
            });
        } else {
            childViews.add(closeView);
        }

        setDownloadListener(buttonView);
        // 消费自身的点击事件
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void registerInfoView(View infoView) {
        adModel.registerView(ClickArea.Type.INFO, infoView);
    }

    private void registerAdView(View adView) {
        adModel.registerView(ClickArea.Type.AD, adView);
    }

    private void registerCloseView(View closeView) {
        adModel.registerView(ClickArea.Type.CLOSE, closeView);
    }

    public static int getTemplateType(TemplateAdView adView) {
        return adView.templateType;
    }

    public static View getContentView(TemplateAdView adView) {
        return adView.rootView;
    }

    public static int getPreDrawCount(TemplateAdView adView) {
        return adView.preDrawCount;
    }

    public static View getTitleView(TemplateAdView adView) {
        return adView.contentView;
    }

    public static ChildViewCloseListener getChildViewCloseListener(TemplateAdView adView) {
        return adView.childViewCloseListener;
    }

    public static int incrementPreDrawCount(TemplateAdView adView) {
        return adView.preDrawCount++;
    }

    public static FrameLayout getFrameContainer(TemplateAdView adView) {
        return adView.frameContainer;
    }

    public static AdRequest getAdModel(TemplateAdView adView) {
        return adView.adRequest;
    }

    public static AdRequest getAdModelForLoad(TemplateAdView adView) {
        return adView.adRequest;
    }

    public static AdRequest getLayoutIdAdRequest(TemplateAdView adView) {
        return adView.adRequest;
    }

    public static AdModel getAdHelper(TemplateAdView adView) {
        return adView.adModel;
    }

    public static Bitmap getCachedBitmap(TemplateAdView adView) {
        return adView.iconBitmap;
    }

    public static Bitmap setCachedBitmap(TemplateAdView adView, Bitmap image) {
        return adView.iconBitmap = image;
    }
    public void setChildViewCloseListener(ChildViewCloseListener childViewCloseListener) {
        this.childViewCloseListener = childViewCloseListener;
    }

    @Override
    public void setImageViewParams(Bitmap srcBitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(srcBitmap);
        imageView.setId(R.id.rnr);
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();
        FrameLayout.LayoutParams imageViewLP = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageViewLP.gravity = Gravity.CENTER;
        if (width == height && (width < 150 || height < 150)) {
            imageViewLP.width = width;
            imageViewLP.height = height;
        }
        if (templateType >= 9 && templateType <= 17) {
            if (templateType == 15) {
                int paddingTB = DensityUtils.dp2px(getContext(), 4);
                int paddingLR = DensityUtils.dp2px(getContext(), 2);
                imageView.setPadding(paddingLR, paddingTB, paddingLR, paddingTB);
                imageView.setBackgroundResource(R.drawable.oci);
            }
        } else {
            float floatWidth = (float) width;
            float floatHeight = (float) height;
            float ratioValue = floatWidth / floatHeight;
            if (ratioValue == 0) {
                mediaView.setRatio(1.6f);
            } else
                mediaView.setRatio(ratioValue);
        }
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 217),
                StringDecoder.decodeString(new byte[]{}, 35) + templateType + StringDecoder.decodeString(new byte[]{}, 120) + mediaView.getRatio());
        if (templateType != 15) {
            srcBitmap = srcBitmap.copy(Bitmap.Config.RGB_565, true);
            adModel.setCachedBitmap(srcBitmap);
            setupImage(mediaView, srcBitmap);
        }
        mediaView.addView(imageView, imageViewLP);

        FrameLayout.LayoutParams logoLP = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logoLP.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        //设置logo
        mediaView.addView(logoContainer, logoLP);
        setGGLogo(logoContainer);

    }

    @Override
    public void setMediaViewParams(View viewParent) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER;
        mediaView.setRatio(1.6f);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 143),
                StringDecoder.decodeString(new byte[]{}, 40) + 1.6f);
        setupImage(mediaView, adModel.getImageBitmap());
        mediaView.addView(viewParent, lp);

        FrameLayout.LayoutParams logoLP = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logoLP.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        //设置logo
        mediaView.addView(logoContainer, logoLP);
        setGGLogo(logoContainer);
        if (templateType == 15) {
            setDialog15TopLayoutParams(mediaView);
        }
    }
}
