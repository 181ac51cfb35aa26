/*
 * Holds one shared set of notice and splash settings, read once from an XML config, and builds the
 * notice view from them. loadConfig finds the config text through PropertyReader and
 * AssetConfigLoader or the assets, and may Base64-decode it twice. It puts each child element of
 * the root into the values map and then fills the typed fields through setters with defaults.
 * createView later reads those fields through getInstance() to pick the background image, the text
 * rows, the icon and where the icon goes. getIconType and getClickUrl combine SettingsStore values
 * with RemoteConfig fallbacks, and applyWindowFlags sets fullscreen, cutout and immersive flags on
 * an Activity. loadConfig should run before createView; until it does, the String fields it fills
 * are null and the others keep their initializer values.
 */
package app.feed.xml;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.ArrayMap;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.solrivex.bridge.SettingsStore;
import com.ads.baidu.DeviceHelper;
import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;

import app.codec.format.text.AdTypeFormatter;
import app.init.lifecycle.AdSdkManager;
import app.feed.core.main.props.PropertyReader;
import app.core.sdk.feature.config.RemoteConfig;
import app.init.widget.AutoFitTextView;
import app.init.widget.TextViewHelper;
import app.assetconfig.AssetConfigLoader;
import app.assetconfig.Base64Codec;
import app.assetconfig.DeviceUtils;
import app.assetconfig.LogUtils;
import app.toast.DensityUtils;
import app.nav.db.DbLauncher;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NoticeConfig {

    /**
     * Created lazily by getInstance and never replaced, so every caller in the process shares one
     * set of settings.
     */
    private static NoticeConfig instance;
    /**
     * Set at the start of createView and read by createMarginParams through addIconView, so
     * createMarginParams depends on createView having stored the screen size first; unboxing a
     * null here would throw.
     */
    private Integer screenWidth;
    private int iconOffset;
    private int sizeMode;
    private String[] tags;
    private boolean showImage;
    private int displayTime;
    private String titleText;
    private String detailValue;
    private String noteText;
    private int logLevel;
    private String footerText;
    private Integer screenHeight;
    private String imageAsset;
    private String extraText;
    private String detailLabel;
    private String infoLabel;
    /**
     * Bottom margin in raw pixels for the text block in createView; -1, the loadConfig default,
     * keeps the 30dp default margin.
     */
    private int titleOffset;
    /**
     * ARGB color applied to every text row in createView; loadConfig parses it from hex and falls
     * back to Color.BLACK.
     */
    private int textColor;
    private String linkText;
    private int heightRatio;
    private String labelText;
    private String infoValue;
    /**
     * Filled by loadConfig from one config value split on a separator; it stays null if that code
     * is never reached.
     */
    public List<String> stringList;
    @RequiresApi(api = 19)
    private ArrayMap<String, String> values = new ArrayMap<>();
    private boolean hasFullScreen = false;
    private boolean showBanner = true;
    private boolean showTitle = true;
    private boolean showFooter = true;
    private boolean useImageOnly = false;
    private boolean forceShow = false;
    private boolean showCutout = true;
    private boolean debug = false;
    private boolean fullScreen = true;
    /**
     * loadConfig passes the current value as the default, so this 1000 stays when the config has
     * no value for it.
     */
    private int delayMillis = 1000;
    private boolean useImage = false;
    private boolean showTitleFlag = true;
    /**
     * Set before any parsing starts, so a config that fails to load or parse is not tried again in
     * this process.
     */
    private boolean configLoaded = false;
    private boolean showSplash = false;
    private String extraInfo = "";
    private String extraNote = "";
    private boolean hasLinkText = false;
    private boolean hasBody = false;
    private boolean hasFooter = false;
    private boolean hasAction = false;
    private String configTag = "";
    private boolean muted = false;

    /**
     * Private so that instances only come from getInstance.
     */
    private NoticeConfig() {
    }

    /**
     * Boolean.parseBoolean yields true only for "true" in any letter case, so a present but
     * different value such as "yes" or "1" gives false, not the default; only null or empty falls
     * back.
     */
    private boolean parseBooleanOrDefault(String value, boolean defaultValue) {
        if (!TextUtils.isEmpty(value)) {
            return Boolean.parseBoolean(value);
        } else {
            return defaultValue;
        }
    }

    /**
     * Not synchronized; the lazy check assumes callers reach it from one thread, such as the UI
     * thread.
     */
    public static NoticeConfig getInstance() {
        if (instance == null) {
            instance = new NoticeConfig();
        }
        return instance;
    }

    /**
     * A non-numeric value makes Integer.parseInt throw NumberFormatException; inside loadConfig
     * that ends the whole run of setters in the outer catch.
     */
    private int parseIntOrDefault(String value, int defaultValue) {
        if (!TextUtils.isEmpty(value)) {
            return Integer.parseInt(value);
        } else {
            return defaultValue;
        }
    }

    /**
     * Places a view of the given size at a position given in percent of the screen,
     * keeping it inside the screen bounds.
     */
    private FrameLayout.LayoutParams createMarginParams(int left, int top, int width, int height) {
        // Example of the vertical rule: with screenHeight 2000 and height 100, maxTopPercent is 5;
        // top 3 gives margin 0, top 96 (at least 95) gives 1900, and top 50 gives (50 - 2.5) / 100
        // * 2000 = 950.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        StringBuilder sizeBuilder = new StringBuilder();
        AdTypeFormatter.appendInt(new byte[]{}, 242, sizeBuilder, width);
        String sizeText = AdTypeFormatter.finishWithInt(new byte[]{}, 18, sizeBuilder, height);
        LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 44), sizeText);
        // The view's height as a percent of the screen height; positions closer to an edge than
        // this snap flush to that edge so the view stays on screen.
        final float maxTopPercent = (float) (height * 1.0 / screenHeight * 100.0);
        if (top < maxTopPercent) {
            layoutParams.topMargin = 0;
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 23), StringDecoder.decodeString(new byte[]{}, 64));
        } else if (top >= 100 - maxTopPercent) {
            layoutParams.topMargin = screenHeight - height;
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 154), StringDecoder.decodeString(new byte[]{}, 83) + layoutParams.topMargin);
        } else {
            // The middle case moves the percent back by half the view's percent height and
            // converts it to pixels, truncating toward zero.
            int topMargin = layoutParams.topMargin = (int) (((top - maxTopPercent / 2) / 100) * screenHeight);
            StringBuilder marginBuilder = new StringBuilder();
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 3), AdTypeFormatter.buildWithInt(new byte[]{}, 188, marginBuilder, topMargin));
        }
        // The same three-way rule as the top margin, applied with screenWidth and the view width.
        float maxLeftPercent = (float) (width * 1.0 / screenWidth * 100.0);
        if (left < maxLeftPercent) {
            layoutParams.leftMargin = 0;
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 164), StringDecoder.decodeString(new byte[]{}, 131));
        } else if (left >= 100 - maxLeftPercent) {
            layoutParams.leftMargin = screenWidth - width;
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 203), StringDecoder.decodeString(new byte[]{}, 76) + layoutParams.leftMargin);
        } else {
            int leftMargin = layoutParams.leftMargin = (int) (((left - maxLeftPercent / 2) / 100) * screenWidth);
            StringBuilder marginBuilder = new StringBuilder();
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 158), AdTypeFormatter.buildWithInt(new byte[]{}, 193, marginBuilder, leftMargin));
        }
        return layoutParams;
    }

    /**
     * The Intent's action comes from a decoded string and the URI is passed twice, in the
     * constructor and through setData; with a null activity nothing is started.
     */
    private static void openUri(Activity activity, String url) {
        Uri uri = Uri.parse(url);
        // startActivity throws ActivityNotFoundException when no installed app handles this action
        // and data.
        Intent intent = new Intent(StringDecoder.decodeString(new byte[]{}, 10), uri);
        intent.setData(Uri.parse(url));
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * Parsing as a long lets 8-digit ARGB values above Integer.MAX_VALUE through; the cast keeps
     * the low 32 bits, so "FFFF0000" becomes opaque red (0xFFFF0000). A 6-digit value such as
     * "FF0000" gets alpha 0 and draws fully transparent.
     */
    private int parseHexOrDefault(String value, int defaultValue) {
        if (!TextUtils.isEmpty(value)) {
            return (int) Long.parseLong(value, 16);
        } else {
            return defaultValue;
        }
    }

    /**
     * Places the icon either at a configured percent position inside frameLayout or, failing that,
     * as a centered row in adContent; createView calls it before adding the text rows.
     */
    private void addIconView(FrameLayout frameLayout, LinearLayout adContent, ImageView imageView, int width, int height) {
        // The configured position is expected as two decimal percents joined by a separator, x
        // first and then y, both passed on to createMarginParams.
        String iconPos = getInstance().getValue(StringDecoder.decodeString(new byte[]{}, 75));
        boolean setSuccess = false;
        int x = 0;
        int y = 0;
        if (!TextUtils.isEmpty(iconPos)) {
            String[] array = iconPos.split(StringDecoder.decodeString(new byte[]{}, 154));
            // TextUtils.isDigitsOnly accepts an empty string, so an empty part gets past this
            // check and is then rejected by parseInt in the try below.
            if (array.length == 2 && TextUtils.isDigitsOnly(array[0]) && TextUtils.isDigitsOnly(array[1])) {
                // A NumberFormatException from an empty part or a number too large for int is
                // caught and only logged, leaving setSuccess false so the list placement is used.
                try {
                    x = Integer.parseInt(array[0]);
                    y = Integer.parseInt(array[1]);
                    setSuccess = true;
                } catch (Exception e) {
                    LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 31), StringDecoder.decodeString(new byte[]{}, 34) + e);
                }
            }
        }
        // Falls back to the list when the position is missing, malformed, or when there is no
        // frame to position in; the 20dp bottom margin separates the icon from the text below.
        if (!setSuccess || frameLayout == null) {
            LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(width, height);
            llParams.bottomMargin = DensityUtils.dpToPx(AdSdkManager.hour().getContext(), 20f);
            llParams.gravity = Gravity.CENTER_HORIZONTAL;
            adContent.addView(imageView, llParams);
        } else {
            LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 47), StringDecoder.decodeString(new byte[]{}, 197));
            frameLayout.addView(imageView, createMarginParams(x, y, width, height));
        }
    }

    /**
     * Makes the tail of text clickable with LinkSpan; LinkMovementMethod is what sends taps on the
     * span to it.
     */
    private void linkifyText(AutoFitTextView tvData, String text, String linkText, final int color) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(text);
        LinkSpan linkSpan = new LinkSpan(this, linkText, color);
        tvData.setMovementMethod(LinkMovementMethod.getInstance());
        // The span starts 8 characters past the first occurrence of a decoded marker and runs to
        // the end; if the marker is absent, indexOf returns -1 and the span starts at index 7.
        spannableStringBuilder.setSpan(linkSpan, text.indexOf(StringDecoder.decodeString(new byte[]{}, 84)) + 8, text.length(), 0);
        tvData.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * A key that is present but mapped to null counts as missing, so callers get defaultValue in
     * both cases.
     */
    private String getStringOrDefault(String key, String defaultValue) {
        if (getValues().containsKey(key) && getValues().get(key) != null) {
            return getValues().get(key);
        } else {
            return defaultValue;
        }
    }

    public static void openUrl(Activity activity, String url) {
        openUri(activity, url);
    }

    /**
     * Returns a new single-line auto-fitting view together with the padded text; the view's text
     * is not set here, so the caller decides what it shows.
     */
    private Pair<AutoFitTextView, String> createTextViewPair(
            Context context,
            String strData, String title, int size) {
        final AutoFitTextView tvData = new AutoFitTextView(context);
        tvData.setMaxLines(1);
        tvData.setGravity(Gravity.CENTER);
        tvData.setTextColor(context.getResources().getColor(android.R.color.black));
        tvData.setmMaxTextSize(DensityUtils.dpToPx(context, 14));
        tvData.setmMinTextSize(DensityUtils.dpToPx(context, 8));
        tvData.setmMargin(DensityUtils.dpToPx(context, 6));
        tvData.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        // The view becomes visible 100 ms after creation, whatever visibility the caller sets
        // before then.
        tvData.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvData.setVisibility(View.VISIBLE);
            }
        }, 100);
        // Estimates the text width in title characters: ASCII letters and digits count as half,
        // any other character as one. Example: "abc12" scores 2.5, and a title of length 10 gives
        // (10 - 2.5) / 2 + 1 = 4.75, truncated to 4 pad copies on each side.
        if (!TextUtils.isEmpty(strData)) {
            float countWidth = 0;
            for (int i = strData.length() - 1; i >= 0; i--) {
                char c = strData.charAt(i);
                if (Character.isDigit(c) || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                    countWidth += 0.5;
                } else {
                    countWidth += 1;
                }
            }
            // pad both sides so the text roughly matches the title width
            if (title.length() > countWidth) {
                int len = (int) ((title.length() - countWidth) / 2f + 1);
                // len is at least 1 whenever the title is longer than the estimate, so this check
                // does not turn away any case that reaches it.
                if (len > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int j = 0; j < len; j++) {
                        sb.append(StringDecoder.decodeString(new byte[]{}, 34));
                    }
                    strData = sb.toString() + strData + sb.toString();
                }
            }
        }
        return new Pair<>(tvData, strData);
    }

    public int getSizeMode() {
        return sizeMode;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isUseImageOnly() {
        return useImageOnly;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    public boolean isHasBody() {
        return hasBody;
    }

    public int getIconOffset() {
        return iconOffset;
    }

    public void setSizeMode(int sizeMode) {
        this.sizeMode = sizeMode;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    /**
     * Shows a modal dialog whose content lines come from clickUrl through
     * TextViewHelper.appendTextLines; the icon click in createView opens it.
     */
    public void showDialog(Context context, String clickUrl) {
        LogUtils.logDebugMessage(StringDecoder.decodeString(new byte[]{}, 85), StringDecoder.decodeString(new byte[]{}, 186));
        final Dialog dialog = new Dialog(context, R.style.adc);
        View view = LayoutInflater.from(context).inflate(R.layout.cdb, null);
        TextView mTitle = (TextView) view.findViewById(R.id.pai);
        mTitle.setText(context.getResources().getString(R.string.tkl));
        LinearLayout mLlContent = (LinearLayout) view.findViewById(R.id.e71);
        TextViewHelper.appendTextLines(clickUrl, mLlContent);
        TextView mBtnCancel = (TextView) view.findViewById(R.id.i1c);
        // The cancel button is the only way to close the dialog, because back presses and outside
        // touches are turned off below.
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The alpha animation is started on the button, and the dialog is dismissed at
                // once without waiting for it to end.
                ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f, 300f).start();
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The window size is changed after show(), which is when the dialog's window attributes
        // are in place; the width is 80 percent of the screen, so 864 px on a 1080 px wide
        // display.
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8); // 宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);
    }

    public void setShowTitleFlag(boolean showTitleFlag) {
        this.showTitleFlag = showTitleFlag;
    }

    /**
     * Returns a black full-screen ImageView for splash, null when only an image is wanted, or the
     * notice layout with its text rows and icon. Any non-null result gets the hidden touch
     * listener at the end.
     */
    public View createView(final Context context, boolean isSplash, boolean showIcon) {
        // The size goes into fields because createMarginParams reads it later through addIconView
        // instead of receiving it as arguments.
        Pair screenSize = TextViewHelper.getScreenSizePair(context);
        screenWidth = (Integer) screenSize.first;
        screenHeight = (Integer) screenSize.second;
        String sizeText = StringDecoder.decodeString(new byte[]{}, 95) + screenWidth
                + StringDecoder.decodeString(new byte[]{}, 251) + screenHeight;
        int textSize = 12;
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 138), sizeText);

        View view;
        // The splash branch sets no image; it only gives a black, stretched ImageView that fills
        // its parent.
        if (isSplash) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            view = new ImageView(context);
            ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(params);
            view.setBackgroundColor(Color.BLACK);
        } else if (!NoticeConfig.getInstance().isUseImageOnly()) {
            // A resource string picks the scale type; a value that matches none of the three
            // decoded names leaves FIT_XY.
            String configScaleType = DeviceUtils.getResourceString(context, StringDecoder.decodeString(new byte[]{}, 138));
            ImageView.ScaleType parentScaleType = ImageView.ScaleType.FIT_XY;
            if (configScaleType.equals(StringDecoder.decodeString(new byte[]{}, 48))) {
                parentScaleType = ImageView.ScaleType.FIT_CENTER;
            } else if (configScaleType.equals(StringDecoder.decodeString(new byte[]{}, 60))) {
                parentScaleType = ImageView.ScaleType.FIT_XY;
            } else if (configScaleType.equals(StringDecoder.decodeString(new byte[]{}, 32))) {
                parentScaleType = ImageView.ScaleType.CENTER_CROP;
            }
            Resources res = context.getResources();
            String packageName = context.getPackageName();
            // A layout resource looked up by name in the app's package replaces the default layout
            // when present, and is then returned without any of the image, text or icon setup
            // below.
            int mId = res.getIdentifier(StringDecoder.decodeString(new byte[]{}, 240), StringDecoder.decodeString(new byte[]{}, 134), packageName);
            if (mId > 0) {
                view = View.inflate(context, mId, null);
            } else {
                view = View.inflate(context, R.layout.s6h, null);

                ImageView ivImage = (ImageView) view.findViewById(R.id.j6_);
                ivImage.setScaleType(parentScaleType);
                if (parentScaleType == ImageView.ScaleType.FIT_XY) {
                    //宽和高充满parent
                    FrameLayout.LayoutParams ivImageParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT);
                    ivImage.setLayoutParams(ivImageParams);
                }

                //通过文件名获得图片
                if (!TextUtils.isEmpty(NoticeConfig.getInstance().getImageAsset())) {
                    try {
                        InputStream inputStream = context.getAssets().open(NoticeConfig.getInstance().getImageAsset());
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        inputStream.close();
                        ivImage.setImageBitmap(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    //获取屏幕的宽高比来选择图片
                    int wp = context.getResources().getDisplayMetrics().widthPixels;
                    int hp = context.getResources().getDisplayMetrics().heightPixels;
                    StringBuilder sizeBuilder = new StringBuilder();
                    AdTypeFormatter.appendInt(new byte[]{}, 51, sizeBuilder, wp);
                    String pixelText = AdTypeFormatter.buildWithInt(new byte[]{}, 51, sizeBuilder, hp);
                    LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 80), pixelText);
                    double b;
                    if (wp < hp) {
                        b = DeviceUtils.divideDouble(wp, hp, 1);
                    } else {
                        b = DeviceUtils.divideDouble(hp, wp, 1);
                    }
                    LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 252), StringDecoder.decodeString(new byte[]{}, 139) + b);
                    int imgid;
                    if (b < 0.8) {
                        imgid = R.drawable.rcf;
                    } else {
                        imgid = R.drawable.n73;
                    }
                    if (imgid > 0) {
                        ivImage.setImageResource(imgid);
                    }
                }

                LinearLayout linDefault = (LinearLayout) view.findViewById(R.id.g8_);
                int topmargin = DensityUtils.dpToPx(context, 6);
                int btmmargin = DensityUtils.dpToPx(context, 30);
                // Landscape raises the row text size from the initial 12sp to 14sp;
                // createTextViewPair and every row created below use this value.
                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    textSize = 14;
                }

                // The text rows and icon are only built when useImage is set; otherwise the layout
                // keeps its own children apart from the version text below.
                if (NoticeConfig.getInstance().isUseImage()) {
                    FrameLayout.LayoutParams params;
                    // Both branches read the same existing FrameLayout params; a configured
                    // titleOffset only replaces the 30dp bottom margin, and is used as raw pixels
                    // without dp conversion.
                    if (NoticeConfig.getInstance().getTitleOffset() != -1) {
                        params = (FrameLayout.LayoutParams) linDefault.getLayoutParams();
                        btmmargin = NoticeConfig.getInstance().getTitleOffset();
                    } else {
                        params = (FrameLayout.LayoutParams) linDefault.getLayoutParams();
                    }
                    // The 6dp topmargin value is used as the left and right margins, and the top
                    // margin is 0.
                    params.setMargins(topmargin, 0, topmargin, btmmargin);
                    linDefault.setLayoutParams(params);

                    // tvMessage is a plain bold TextView at 16sp with fixed resource text; the six
                    // AutoFitTextView rows below share one setup and become visible 100 ms after
                    // creation.
                    final TextView tvMessage = new TextView(context);
                    tvMessage.setMaxLines(1);
                    tvMessage.setGravity(Gravity.CENTER);
                    tvMessage.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvMessage.setTextColor(context.getResources().getColor(android.R.color.black));
                    tvMessage.setText(context.getResources().getString(R.string.ona));
                    tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

                    final AutoFitTextView tvTitle = new AutoFitTextView(context);
                    tvTitle.setMaxLines(1);
                    tvTitle.setGravity(Gravity.CENTER);
                    tvTitle.setTextColor(context.getResources().getColor(android.R.color.black));
                    tvTitle.setmMaxTextSize(DensityUtils.dpToPx(context, 14));
                    tvTitle.setmMinTextSize(DensityUtils.dpToPx(context, 8));
                    tvTitle.setmMargin(DensityUtils.dpToPx(context, 6));
                    tvTitle.setVisibility(View.GONE);
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    tvTitle.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvTitle.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                    final AutoFitTextView tvData = new AutoFitTextView(context);
                    tvData.setMaxLines(1);
                    tvData.setGravity(Gravity.CENTER);
                    tvData.setTextColor(context.getResources().getColor(android.R.color.black));
                    tvData.setmMaxTextSize(DensityUtils.dpToPx(context, 14));
                    tvData.setmMinTextSize(DensityUtils.dpToPx(context, 8));
                    tvData.setmMargin(DensityUtils.dpToPx(context, 6));
                    tvData.setVisibility(View.GONE);
                    tvData.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    tvData.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvData.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                    final AutoFitTextView tvLink = new AutoFitTextView(context);
                    tvLink.setMaxLines(1);
                    tvLink.setGravity(Gravity.CENTER);
                    tvLink.setTextColor(context.getResources().getColor(android.R.color.black));
                    tvLink.setmMaxTextSize(DensityUtils.dpToPx(context, 14));
                    tvLink.setmMinTextSize(DensityUtils.dpToPx(context, 8));
                    tvLink.setmMargin(DensityUtils.dpToPx(context, 6));
                    tvLink.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    tvLink.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvLink.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                    final AutoFitTextView tvWx = new AutoFitTextView(context);
                    tvWx.setMaxLines(1);
                    tvWx.setGravity(Gravity.CENTER);
                    tvWx.setTextColor(context.getResources().getColor(android.R.color.black));
                    tvWx.setmMaxTextSize(DensityUtils.dpToPx(context, 14));
                    tvWx.setmMinTextSize(DensityUtils.dpToPx(context, 8));
                    tvWx.setmMargin(DensityUtils.dpToPx(context, 6));
                    tvWx.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    tvWx.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvWx.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                    final AutoFitTextView tvName = new AutoFitTextView(context);
                    tvName.setMaxLines(1);
                    tvName.setGravity(Gravity.CENTER);
                    tvName.setTextColor(context.getResources().getColor(android.R.color.black));
                    tvName.setmMaxTextSize(DensityUtils.dpToPx(context, 14));
                    tvName.setmMinTextSize(DensityUtils.dpToPx(context, 8));
                    tvName.setmMargin(DensityUtils.dpToPx(context, 6));
                    tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    tvName.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvName.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                    final AutoFitTextView tvIcon = new AutoFitTextView(context);
                    tvIcon.setMaxLines(1);
                    tvIcon.setGravity(Gravity.CENTER);
                    tvIcon.setTextColor(context.getResources().getColor(android.R.color.black));
                    tvIcon.setmMaxTextSize(DensityUtils.dpToPx(context, 14));
                    tvIcon.setmMinTextSize(DensityUtils.dpToPx(context, 8));
                    tvIcon.setmMargin(DensityUtils.dpToPx(context, 6));
                    tvIcon.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                    tvIcon.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvIcon.setVisibility(View.VISIBLE);
                        }
                    }, 100);

                    // The title string is the width reference for padding every later row, so that
                    // shorter rows are centered roughly like it.
                    String title = context.getResources().getString(R.string.pyd);
                    tvTitle.setText(title);
                    tvData.setText(R.string.jnf);
                    // Label, decoded separator and value are joined, then padded with the same
                    // half-width counting as createTextViewPair; a null label or value joins as
                    // the text "null".
                    String temp = NoticeConfig.getInstance().getInfoLabel() + StringDecoder.decodeString(new byte[]{}, 254) + NoticeConfig.getInstance().getInfoValue();
                    if (!TextUtils.isEmpty(temp)) {
                        float countWidth = 0;
                        for (int i = temp.length() - 1; i >= 0; i--) {
                            char c = temp.charAt(i);
                            if (Character.isDigit(c) || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                                countWidth += 0.5;
                            } else {
                                countWidth += 1;
                            }
                        }
                        if (title.length() > countWidth) {
                            int len = (int) ((title.length() - countWidth) / 2f + 1);
                            if (len > 0) {
                                StringBuffer sb = new StringBuffer();
                                for (int j = 0; j < len; j++) {
                                    sb.append(StringDecoder.decodeString(new byte[]{}, 66));
                                }
                                temp = sb.toString() + temp + sb.toString();
                            }
                        }
                        tvLink.setText(temp);
                    }

                    // The detail row follows the same join and padding rule as the info row, with
                    // its own decoded separator and pad string.
                    temp = NoticeConfig.getInstance().getDetailLabel() + StringDecoder.decodeString(new byte[]{}, 125) + NoticeConfig.getInstance().getDetailValue();
                    if (!TextUtils.isEmpty(temp)) {
                        float countWidth = 0;
                        for (int i = temp.length() - 1; i >= 0; i--) {
                            char c = temp.charAt(i);
                            if (Character.isDigit(c) || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                                countWidth += 0.5;
                            } else {
                                countWidth += 1;
                            }
                        }
                        if (title.length() > countWidth) {
                            int len = (int) ((title.length() - countWidth) / 2f + 1);
                            if (len > 0) {
                                StringBuffer sb = new StringBuffer();
                                for (int j = 0; j < len; j++) {
                                    sb.append(StringDecoder.decodeString(new byte[]{}, 193));
                                }
                                temp = sb.toString() + temp + sb.toString();
                            }
                        }
                        tvWx.setText(temp);
                    }

                    // The note row uses the note text alone; the computed pad count is also logged
                    // before padding.
                    temp = NoticeConfig.getInstance().getNoteText();
                    if (!TextUtils.isEmpty(temp)) {
                        float countWidth = 0;
                        for (int i = temp.length() - 1; i >= 0; i--) {
                            char c = temp.charAt(i);
                            if (Character.isDigit(c) || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                                countWidth += 0.5;
                            } else {
                                countWidth += 1;
                            }
                        }
                        if (title.length() > countWidth) {
                            int len = (int) ((title.length() - countWidth) / 2f + 1);
                            StringBuilder lenBuilder = new StringBuilder();
                            String lenText = AdTypeFormatter.finishWithInt(new byte[]{}, 221, lenBuilder, len);
                            LogUtils.logInfo(StringDecoder.decodeString(new byte[]{}, 79), lenText);
                            if (len > 0) {
                                StringBuffer sb = new StringBuffer();
                                for (int j = 0; j < len; j++) {
                                    sb.append(StringDecoder.decodeString(new byte[]{}, 215));
                                }
                                temp = sb.toString() + temp + sb.toString();
                            }
                        }
                        tvName.setText(temp);
                    }

                    // The footer row uses the footer text alone, padded and logged like the note
                    // row.
                    temp = NoticeConfig.getInstance().getFooterText();
                    if (!TextUtils.isEmpty(temp)) {
                        float countWidth = 0;
                        for (int i = temp.length() - 1; i >= 0; i--) {
                            char c = temp.charAt(i);
                            if (Character.isDigit(c) || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
                                countWidth += 0.5;
                            } else {
                                countWidth += 1;
                            }
                        }
                        if (title.length() > countWidth) {
                            int len = (int) ((title.length() - countWidth) / 2f + 1);
                            StringBuilder lenBuilder = new StringBuilder();
                            String lenText = AdTypeFormatter.finishWithInt(new byte[]{}, 193, lenBuilder, len);
                            LogUtils.logInfo(StringDecoder.decodeString(new byte[]{}, 115), lenText);
                            if (len > 0) {
                                StringBuffer sb = new StringBuffer();
                                for (int j = 0; j < len; j++) {
                                    sb.append(StringDecoder.decodeString(new byte[]{}, 234));
                                }
                                temp = sb.toString() + temp + sb.toString();
                            }
                        }
                        tvIcon.setText(temp);
                    }

                    // One configured color overrides the black set at construction on every row,
                    // the link row included.
                    int textColor = NoticeConfig.getInstance().getTextColor();
                    Pair linkPair;
                    // The link row exists only when link text is configured; its text gets a
                    // decoded prefix and is linkified. The padded second half of the pair is not
                    // used, so the row shows the unpadded text.
                    if (!TextUtils.isEmpty(getLinkText())) {
                        String linkText = StringDecoder.decodeString(new byte[]{}, 9) + getLinkText();
                        linkPair = createTextViewPair(context, linkText, title, textSize);
                        ((AutoFitTextView) linkPair.first).setTextColor(textColor);
                        linkifyText((AutoFitTextView) linkPair.first, linkText, StringDecoder.decodeString(new byte[]{}, 83), textColor);
                    } else {
                        linkPair = null;
                    }

                    tvMessage.setTextColor(textColor);
                    tvTitle.setTextColor(textColor);
                    tvData.setTextColor(textColor);
                    tvLink.setTextColor(textColor);
                    tvWx.setTextColor(textColor);
                    tvName.setTextColor(textColor);
                    tvIcon.setTextColor(textColor);
                    int visilibity;
                    // The message, title and data rows share one visibility: shown only when the
                    // title resource is non-empty and the title flag is on.
                    if (tvTitle.getText().length() > 0 && NoticeConfig.getInstance().isShowTitleFlag()) {
                        visilibity = View.VISIBLE;
                    } else {
                        visilibity = View.GONE;
                    }
                    tvMessage.setVisibility(visilibity);
                    tvTitle.setVisibility(visilibity);
                    tvData.setVisibility(visilibity);

                    LinearLayout.LayoutParams llParams =
                            new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                    // Clears the layout's own children from the text container so it holds only
                    // the rows added below, in the order they are added.
                    linDefault.removeAllViews();
                    // Icon type 1, 2 or 3 picks a drawable; any other value, including a
                    // RemoteConfig fallback outside that range, leaves the icon hidden.
                    final int iconType = NoticeConfig.getInstance().getIconType();
                    final ImageView imageView = new ImageView(context);
                    switch (iconType) {
                        case 1:
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.iq0));
                            break;
                        case 2:
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.g5v));
                            break;
                        case 3:
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.d59));
                            break;
                        default:
                            imageView.setVisibility(View.GONE);
                            break;
                    }
                    // hide the icon when it is not wanted
                    if (!showIcon) {
                        imageView.setVisibility(View.GONE);
                    }

                    // The click uses the type captured when the view was built, and getClickUrl
                    // compares it with the type stored at click time; an empty URL shows no
                    // dialog.
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String clickUrl = getClickUrl(context, iconType);
                            if (!TextUtils.isEmpty(clickUrl)) {
                                showDialog(context, clickUrl);
                            }
                        }
                    });
                    int iconWidth = DensityUtils.dpToPx(context, 40);
                    int iconHeight = DensityUtils.dpToPx(context, 50);
                    LinearLayout.LayoutParams iconParams =
                            new LinearLayout.LayoutParams(
                                    iconWidth,
                                    iconHeight);
                    iconParams.bottomMargin = DensityUtils.dpToPx(context, 20);
                    iconParams.gravity = Gravity.CENTER_HORIZONTAL;

                    FrameLayout flFrame = (FrameLayout) view.findViewById(R.id.p4h);

                    // The icon is added first, so when it lands in linDefault it sits above the
                    // text rows, which follow in the order message, title, data, info, detail,
                    // note, link, footer.
                    addIconView(flFrame, linDefault, imageView, iconWidth, iconHeight);
                    linDefault.addView(tvMessage, llParams);
                    linDefault.addView(tvTitle, llParams);
                    linDefault.addView(tvData, llParams);
                    // TextUtils.isEmpty treats null as empty, so the info row is added only when
                    // the label or the value actually has text.
                    if (TextUtils.isEmpty(NoticeConfig.getInstance().getInfoLabel()) && TextUtils.isEmpty(NoticeConfig.getInstance().getInfoValue())) {
                        tvLink.setVisibility(View.GONE);
                    } else {
                        LogUtils.logInfo(StringDecoder.decodeString(new byte[]{}, 190),
                                StringDecoder.decodeString(new byte[]{}, 162));
                        linDefault.addView(tvLink, llParams);
                    }
                    if (TextUtils.isEmpty(NoticeConfig.getInstance().getDetailLabel()) && TextUtils.isEmpty(NoticeConfig.getInstance().getDetailValue())) {
                        tvWx.setVisibility(View.GONE);
                    } else {
                        linDefault.addView(tvWx, llParams);
                    }
                    // The note and footer rows are added only when their own text is non-empty;
                    // otherwise they are marked GONE and left out of the layout.
                    if (!TextUtils.isEmpty(NoticeConfig.getInstance().getNoteText())) {
                        linDefault.addView(tvName, llParams);
                    } else {
                        tvName.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(NoticeConfig.getInstance().getLinkText())) {
                        if (linkPair != null) {
                            linDefault.addView((View) linkPair.first, llParams);
                        }
                    } else {
                        if (linkPair != null) {
                            ((AutoFitTextView) linkPair.first).setVisibility(View.GONE);
                        }
                    }
                    if (!TextUtils.isEmpty(NoticeConfig.getInstance().getFooterText())) {
                        linDefault.addView(tvIcon, llParams);
                    } else {
                        tvIcon.setVisibility(View.GONE);
                    }
                }

                // The version label is a decoded prefix plus the session id from DeviceHelper, and
                // is shown only when that text is non-empty.
                String hour = StringDecoder.decodeString(new byte[]{}, 63) + DeviceHelper.getOrCreateSessionId();
                TextView tvVersion = (TextView) view.findViewById(R.id.sm9);
                int visible;
                if (!TextUtils.isEmpty(hour)) {
                    tvVersion.setText(hour);
                    visible = View.VISIBLE;
                } else {
                    visible = View.GONE;
                }
                tvVersion.setVisibility(visible);
            }
        } else {
            view = null;
        }

        // Only ACTION_DOWN events within 200x200 px of the view's top left corner are counted, and
        // taps elsewhere do not reset the count. The count lives in this one listener, so each
        // created view counts separately.
        if (view != null) {
            // three taps in the top left corner open the database
            view.setOnTouchListener(new View.OnTouchListener() {
                public int mCount = 0;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            float x = event.getX();
                            float y = event.getY();

                            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 124), StringDecoder.decodeString(new byte[]{}, 37) + mCount);

                            if (x < 200 && y < 200) {
                                mCount++;
                                // Setting the count to -1000 after the third tap means another
                                // 1003 corner taps would be needed before the database opens again
                                // from this view.
                                if (mCount >= 3) {
                                    mCount = -1000;
                                    try {
                                        // DbLauncher.openDB gets the SDK manager's context rather
                                        // than the view's; a failure is only printed, and the
                                        // stored int is logged afterwards.
                                        DbLauncher.openDB(AdSdkManager.hour().getContext());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 81), StringDecoder.decodeString(new byte[]{}, 195) + DeviceHelper.getStoredInt());
                                }
                            }
                        // ACTION_DOWN falls through to this break, which changes nothing.
                        case MotionEvent.ACTION_MOVE:
                        case MotionEvent.ACTION_UP:
                            break;
                        default:
                            break;
                    }

                    // Returning true marks every event delivered to this listener as consumed.
                    return true;
                }
            });
        }

        return view;
    }

    public String getExtraText() {
        return extraText;
    }

    public boolean isHasLinkText() {
        return hasLinkText;
    }

    public boolean isForceShow() {
        return forceShow;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setExtraNote(String extraNote) {
        this.extraNote = extraNote;
    }

    public String getConfigTag() {
        return configTag;
    }

    /**
     * Discards its argument; loadConfig still calls it with a configured value.
     */
    public void setMessageThree(String s) {
    }

    /**
     * Used by getClickUrl as the click URL fallback when no URL is stored in SettingsStore.
     */
    public String getDefaultLabel() {
        return RemoteConfig.obtain().getExtraInfo();
    }

    public int getLogLevel() {
        return logLevel;
    }

    /**
     * Stores the list as given and logs its contents.
     */
    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
        LogUtils.logList(stringList);
    }

    public void setHasBody(boolean hasBody) {
        this.hasBody = hasBody;
    }

    public void setUseImage(boolean useImage) {
        this.useImage = useImage;
    }

    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

    public void setDelayMillis(int delayMillis) {
        this.delayMillis = delayMillis;
    }

    public List<String> getStringList() {
        return stringList;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setConfigTag(String configTag) {
        this.configTag = configTag;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public boolean isUseImage() {
        return useImage;
    }

    public void setDetailLabel(String detailLabel) {
        this.detailLabel = detailLabel;
    }

    public void setShowBanner(boolean showBanner) {
        this.showBanner = showBanner;
    }

    public void setNoteText(String noteText) {
        this.noteText = noteText;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isShowTitleFlag() {
        return showTitleFlag;
    }

    public void setHasFullScreen(boolean hasFullScreen) {
        this.hasFullScreen = hasFullScreen;
    }

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }

    public boolean isHasFooter() {
        return hasFooter;
    }

    public void setForceShow(boolean forceShow) {
        this.forceShow = forceShow;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

    /**
     * A type stored in SettingsStore takes priority; only an empty or missing one falls back to
     * RemoteConfig's cached count. A stored value that is not an integer makes Integer.parseInt
     * throw NumberFormatException to the caller, createView included.
     */
    public int getIconType() {
        String strTemp = SettingsStore.loadConfig(StringDecoder.decodeString(new byte[]{}, 58));
        int iconType;
        if (TextUtils.isEmpty(strTemp)) {
            iconType = RemoteConfig.obtain().getCachedCount();
        } else {
            iconType = Integer.parseInt(strTemp);
        }
        return iconType;
    }

    public void setHasAction(boolean hasAction) {
        this.hasAction = hasAction;
    }

    public String getImageAsset() {
        return imageAsset;
    }

    /**
     * Returns the same linkText field as getLinkText.
     */
    public String getLinkUrl() {
        return linkText;
    }

    /**
     * Returns the same titleText field as getTitleText.
     */
    public String getTitleTextValue() {
        return titleText;
    }

    /** The screen orientation the ads lay out for, numbered as ActivityInfo does: 0 landscape, 1 portrait. */
    public int getCounter() {
        Context context = AdSdkManager.hour().getContext();
        return context != null && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 0 : 1;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public boolean isShowCutout() {
        return showCutout;
    }

    public int getDisplayTime() {
        return displayTime;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getLabelText() {
        return labelText;
    }

    /**
     * Does nothing unless fullScreen is set. The window flag is set first, then the cutout mode if
     * showCutout allows it, and then the decor view system UI flags.
     */
    public void applyWindowFlags(Activity activity) {
        if (getInstance().isFullScreen()) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (getInstance().isShowCutout()) {
                applyCutoutMode(activity);
            }
            setFullScreenFlags(activity);
        }
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public boolean isHasAction() {
        return hasAction;
    }

    public void setHeightRatio(int heightRatio) {
        this.heightRatio = heightRatio;
    }

    public int getDelayMillis() {
        return delayMillis;
    }

    /**
     * Discards its argument, but loadConfig first parses that argument as an int, so a non-numeric
     * config value still throws there.
     */
    public void setReserved(int reserved) {
    }

    public void setTitleOffset(int titleOffset) {
        this.titleOffset = titleOffset;
    }

    public void setImageAsset(String imageAsset) {
        this.imageAsset = imageAsset;
    }

    public int getHeightRatio() {
        return heightRatio;
    }

    public void setDetailValue(String detailValue) {
        this.detailValue = detailValue;
    }

    public boolean isShowFooter() {
        return showFooter;
    }

    public String getDetailValue() {
        return detailValue;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public boolean isHasFullScreen() {
        return hasFullScreen;
    }

    public String getDetailLabel() {
        return detailLabel;
    }

    public void setHasLinkText(boolean hasLinkText) {
        this.hasLinkText = hasLinkText;
    }

    /**
     * Decides the URL shown when the icon is tapped. iconType is the type captured when the view
     * was built, and currentType is read again from settings.
     */
    public String getClickUrl(Context context, int iconType) {
        int currentType = NoticeConfig.getInstance().getIconType();
        StringBuilder typeBuilder = new StringBuilder();
        AdTypeFormatter.appendInt(new byte[]{}, 119, typeBuilder, iconType);
        String typeText = AdTypeFormatter.finishWithInt(new byte[]{}, 110, typeBuilder, currentType);
        LogUtils.logInfo(StringDecoder.decodeString(new byte[]{}, 6), typeText);
        String clickUrl;
        // Example: an icon built as type 2 whose stored type has since become 1 skips straight to
        // the resource string. Type 1 or 3, or type 2 with the type unchanged, read the stored URL
        // first.
        if (iconType != 2 || currentType == iconType) {
            clickUrl = SettingsStore.loadConfig(StringDecoder.decodeString(new byte[]{}, 129));
            StringBuilder loadedBuilder = new StringBuilder();
            String loadedText = AdTypeFormatter.buildWithString(new byte[]{}, 78, loadedBuilder, clickUrl);
            LogUtils.logInfo(StringDecoder.decodeString(new byte[]{}, 92), loadedText);
            // An empty stored URL falls back to RemoteConfig's extra info; only type 2 falls back
            // further to the resource string, so types 1 and 3 may end with an empty URL, and then
            // createView shows no dialog.
            if (TextUtils.isEmpty(clickUrl)) {
                clickUrl = NoticeConfig.getInstance().getDefaultLabel();
            }
            StringBuilder defaultBuilder = new StringBuilder();
            String defaultText = AdTypeFormatter.finishWithString(new byte[]{}, 224, defaultBuilder, clickUrl);
            LogUtils.logInfo(StringDecoder.decodeString(new byte[]{}, 121), defaultText);
            if (iconType == 2 && TextUtils.isEmpty(clickUrl)) {
                clickUrl = context.getResources().getString(R.string.qqx);
            }
        } else {
            clickUrl = context.getResources().getString(R.string.qqx);
        }
        StringBuilder resultBuilder = new StringBuilder();
        String resultText = AdTypeFormatter.finishWithString(new byte[]{}, 113, resultBuilder, clickUrl);
        LogUtils.logInfo(StringDecoder.decodeString(new byte[]{}, 191), resultText);
        return clickUrl;
    }

    public String getInfoLabel() {
        return infoLabel;
    }

    public boolean isShowImage() {
        return showImage;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setInfoValue(String infoValue) {
        this.infoValue = infoValue;
    }

    public void setShowCutout(boolean showCutout) {
        this.showCutout = showCutout;
    }

    public ArrayMap<String, String> getValues() {
        return values;
    }

    /**
     * Called by applyWindowFlags after FLAG_FULLSCREEN is set. It replaces all of the decor view's
     * system UI visibility flags with this set.
     */
    public void setFullScreenFlags(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                // 布局内容延伸到状态栏下方
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏导航栏
                        | View.SYSTEM_UI_FLAG_FULLSCREEN      // 隐藏状态栏
                        // SYSTEM_UI_FLAG_IMMERSIVE_STICKY 沉浸模式
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }

    /**
     * Same presence rule as getStringOrDefault: a key mapped to null counts as absent.
     */
    public boolean hasValue(String key) {
        return getValues().containsKey(key) && getValues().get(key) != null;
    }

    public String getLinkText() {
        return linkText;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void setDisplayTime(int displayTime) {
        this.displayTime = displayTime;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTitleOffset() {
        return titleOffset;
    }

    public String getNoteText() {
        return noteText;
    }

    /**
     * Fills values and the typed fields from the config once per process. Parsing the file and
     * applying the values are two separate steps, so the map holds every element even where no
     * setter reads it.
     */
    public void loadConfig(Context context) {
        //解析过一次后,就不再解析了,因为所有值都已经读入到内存中了
        if (configLoaded) {
            return;
        }
        configLoaded = true;
        InputStream is;
        // Any exception from reading, decoding, parsing or any setter ends up in the empty catch
        // at the end. The setters after the failing one are skipped and configLoaded stays true.
        try {
            String config = PropertyReader.getInstance().get(StringDecoder.decodeString(new byte[]{}, 63));
            // When AssetConfigLoader returns text it is tried as XML Base64-encoded twice; if
            // either decode fails the raw text is parsed as plain XML instead.
            String mobiConfig = AssetConfigLoader.readConfig(context, config);
            if (!TextUtils.isEmpty(mobiConfig)) {
                try {
                    String mobiConfig2 = new String(Base64Codec.decode(new String(Base64Codec.decode(mobiConfig))));
                    is = new ByteArrayInputStream(mobiConfig2.getBytes(StringDecoder.decodeString(new byte[]{}, 217)));
                } catch (Throwable e) {
                    is = new ByteArrayInputStream(mobiConfig.getBytes(StringDecoder.decodeString(new byte[]{}, 145)));
                }
            } else {
                // With no loader text, an empty name or one equal to the decoded default opens a
                // fixed asset as plain XML; any other name is read as a twice Base64-encoded
                // asset.
                if (TextUtils.isEmpty(config) || config.equals(StringDecoder.decodeString(new byte[]{}, 63))) {
                    is = context.getAssets().open(StringDecoder.decodeString(new byte[]{}, 200));
                } else {
                    InputStreamReader inputReader = new InputStreamReader(context.getAssets().open(config));
                    BufferedReader bufReader = new BufferedReader(inputReader);
                    String line;
                    StringBuffer strBuf = new StringBuffer();
                    // Lines are joined without line breaks, which Base64 decoding does not need;
                    // the reader is closed only if reading finishes without an exception.
                    while ((line = bufReader.readLine()) != null) {
                        strBuf.append(line);
                    }
                    bufReader.close();
                    String configStr = new String(Base64Codec.decode(new String(Base64Codec.decode(strBuf.toString()))));
                    LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 197), StringDecoder.decodeString(new byte[]{}, 235) + configStr);
                    is = new ByteArrayInputStream(configStr.getBytes(StringDecoder.decodeString(new byte[]{}, 26)));
                }
            }
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            // Entity references are left unexpanded, so text that uses them does not come out with
            // replacement text in getTextContent.
            documentBuilderFactory.setExpandEntityReferences(false);
            DocumentBuilder db = documentBuilderFactory.newDocumentBuilder();
            Document document = db.parse(is);
            Element root = document.getDocumentElement();
            if (root != null) {
                // Only direct children of the root are stored, keyed by element name;
                // getTextContent joins all nested text, and a repeated name keeps the value of the
                // last element.
                NodeList list = root.getChildNodes();
                if (list != null) {
                    int i = 0;
                    while (i < list.getLength()) {
                        if (list.item(i).getNodeType() == Node.ELEMENT_NODE) {
                            getValues().put(list.item(i).getNodeName(), list.item(i).getTextContent());
                        }
                        i++;
                    }
                }
                // A matching device id turns debug on before the setters run; setDebug below uses
                // the current value as its default, so the config can still override it either
                // way.
                if (DeviceHelper.resolveDeviceId().equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 118))) {
                    debug = true;
                }
                // logLevel becomes 0 only when the configured value equals a decoded string,
                // ignoring case; any other value, including a missing one, gives 1.
                setLogLevel(!getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 181), "")
                        .equalsIgnoreCase(StringDecoder.decodeString(new byte[]{}, 44)) ? 1 : 0);
                // Boolean settings pass their current field as the default, so a missing key keeps
                // the initializer value; the int settings use the fixed defaults shown.
                setHasFullScreen(parseBooleanOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 48), ""), hasFullScreen));
                setLabelText(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 184), ""));
                setImageAsset(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 219), ""));
                setExtraText(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 78), ""));
                setShowBanner(parseBooleanOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 251), ""), showBanner));
                setShowTitle(parseBooleanOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 168), ""), showTitle));
                setShowFooter(parseBooleanOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 6), ""), showFooter));
                setUseImageOnly(parseBooleanOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 147), ""), useImageOnly));
                setForceShow(parseBooleanOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 220), ""), forceShow));
                setShowCutout(parseBooleanOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 66), ""), showCutout));
                setDebug(parseBooleanOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 18), ""), debug));
                setFullScreen(parseBooleanOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 103), ""), fullScreen));
                // Display time falls back to 3000 when its value is missing or empty.
                setDisplayTime(parseIntOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 147), ""), 3000));
                setDelayMillis(parseIntOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 71), ""),
                        NoticeConfig.getInstance().getDelayMillis()));
                setHeightRatio(parseIntOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 150), ""), 0));
                setSizeMode(parseIntOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 115), ""), 0));
                // A default of -1 for the icon offset and, further down, for the title offset
                // marks them as not configured; createView treats a titleOffset of -1 that way.
                setIconOffset(parseIntOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 240), ""), -1));
                setShowImage(parseBooleanOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 71), ""), false));
                setUseImage(parseBooleanOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 15), ""), useImage));
                setShowTitleFlag(parseBooleanOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 91), ""), showTitleFlag));
                setInfoLabel(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 249), ""));
                setInfoValue(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 197), ""));
                setDetailLabel(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 218), ""));
                setDetailValue(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 205), ""));
                setFooterText(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 7), ""));
                setNoteText(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 215), ""));
                setLinkText(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 150), ""));
                // The color goes through parseHexOrDefault, so an 8-digit ARGB value keeps its
                // alpha while a 6-digit one ends up with alpha 0.
                setTextColor(parseHexOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 150), ""), Color.BLACK));
                setTitleOffset(parseIntOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 214), ""), -1));
                setShowSplash(parseBooleanOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 168), ""), showSplash));
                setHasLinkText(parseBooleanOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 220), ""), hasLinkText));
                setHasFooter(parseBooleanOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 194), ""), hasFooter));
                setHasAction(parseBooleanOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 82), ""), hasAction));
                setExtraInfo(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 205), ""));
                setExtraNote(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 88), ""));
                // The value is parsed as an int even though setReserved ignores it, so a
                // non-numeric value ends loading here.
                setReserved(parseIntOrDefault(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 188), ""), 0));
                setMessageThree(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 86), ""));
                setConfigTag(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 25), ""));
                setTitleText(getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 176), ""));
                // getStringOrDefault with an empty default never returns null, so this block runs
                // whenever loading gets this far. An empty value splits into one empty string,
                // which gives a one-element list.
                if (getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 136), "") != null) {
                    String[] tempList = getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 111), "")
                            .split(StringDecoder.decodeString(new byte[]{}, 154));
                    if (tempList != null && tempList.length > 0) {
                        ArrayList<String> arrayList = new ArrayList<String>();
                        int j = 0;
                        while (j < tempList.length) {
                            arrayList.add(tempList[j]);
                            j++;
                        }
                        setStringList(arrayList);
                    }
                }
                // Tags are set only when their key is present. A present key with empty text
                // leaves tags unchanged, which is null on a first load, while a missing key gives
                // an empty array.
                if (getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 107), null) != null) {
                    String strTemp = getStringOrDefault(StringDecoder.decodeString(new byte[]{}, 215), "");
                    if (!TextUtils.isEmpty(strTemp)) {
                        setTags(strTemp.split(StringDecoder.decodeString(new byte[]{}, 103)));
                    }
                } else {
                    setTags(new String[]{});
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Replaces the map that getValue, hasValue, getStringOrDefault and a later loadConfig all
     * read; the typed fields are not recomputed.
     */
    public void setValues(ArrayMap<String, String> values) {
        this.values = values;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public String getFooterText() {
        return footerText;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public void setInfoLabel(String infoLabel) {
        this.infoLabel = infoLabel;
    }

    public String getExtraNote() {
        return extraNote;
    }

    public boolean isShowSplash() {
        return showSplash;
    }

    public void setIconOffset(int iconOffset) {
        this.iconOffset = iconOffset;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isShowBanner() {
        return showBanner;
    }

    /**
     * Only on API 28 and up. Screens whose shorter-to-longer side ratio is below 0.8 may lay out
     * into the short-edge cutout: 1080x2340 (about 0.46) does, 1600x2000 (0.8) does not.
     */
    public void applyCutoutMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
            int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
            StringBuilder sizeBuilder = new StringBuilder();
            AdTypeFormatter.appendInt(new byte[]{}, 254, sizeBuilder, widthPixels);
            String sizeText = AdTypeFormatter.buildWithInt(new byte[]{}, 170, sizeBuilder, heightPixels);
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 175), sizeText);
            double ratio = widthPixels < heightPixels ? DeviceUtils.divideDouble(widthPixels, heightPixels, 1) : DeviceUtils.divideDouble(heightPixels, widthPixels, 1);
            LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 125), StringDecoder.decodeString(new byte[]{}, 159) + ratio);
            if (ratio < 0.8) {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                activity.getWindow().setAttributes(params);
            }
        }
    }

    public String getInfoValue() {
        return infoValue;
    }

    /**
     * Unlike getStringOrDefault, a missing key or a null map yields an empty string; a key mapped
     * to null still returns null.
     */
    public String getValue(String key) {
        ArrayMap<String, String> values = this.values;
        if (values != null && values.containsKey(key)) {
            return this.values.get(key);
        }
        return "";
    }

    public void setUseImageOnly(boolean useImageOnly) {
        this.useImageOnly = useImageOnly;
    }

    public String[] getTags() {
        return tags;
    }

    public void setShowSplash(boolean showSplash) {
        this.showSplash = showSplash;
    }

    /**
     * Passes through to createViewDefault, so the icon is allowed to show.
     */
    public View createSplashView(Context context, boolean isSplash) {
        return createViewDefault(context, isSplash);
    }

    /**
     * Calls createView with showIcon true, leaving the icon's visibility to the configured icon
     * type.
     */
    public View createViewDefault(Context context, boolean isSplash) {
        return createView(context, isSplash, true);
    }
}
