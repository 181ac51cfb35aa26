/*
 * Fills a LinearLayout with text views, either one plain TextView or one JustifiedTextView per
 * marker-separated piece. Both kinds share the same black 16sp styling. Non-LinearLayout targets
 * are silently skipped. Also provides screen and window size lookups chosen by SDK level, and a
 * rounding dp-to-pixel conversion.
 */
package app.init.widget;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Size;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.app.util.StringDecoder;
import com.ads.baidu.JustifiedTextView;

import app.assetconfig.LogUtils;

public class TextViewHelper {


    /**
     * The top margin of 4 is raw pixels, unlike the line spacing, which is converted from dp.
     */
    private static JustifiedTextView createStyledTextView(Context context) {
        JustifiedTextView textView = new JustifiedTextView(context);
        // 设置文本样式
        textView.setLineSpacing(dpToPx(context, 10), 1.0f); // 设置10dp的行间距和1倍的行高,间距是dp,需要转换成px
        textView.setTextColor(android.graphics.Color.BLACK); // 设置文本颜色为黑色
        textView.setTextSize(16); // 设置文本大小为16sp
        // 设置布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(0, 4, 0, 0); // 设置上边距为4像素
        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * allText must be non-null past the first check, since contains and split are called on it
     * directly.
     */
    public static void appendTextLines(String allText, View view) {

        if (view == null) {
            return;
        }
        // 含有指定标记时先做替换
        if (!TextUtils.isEmpty(allText) && allText.contains(StringDecoder.decodeString(new byte[]{}, 171))) {
            allText = allText.replace(StringDecoder.decodeString(new byte[]{}, 160), StringDecoder.decodeString(new byte[]{}, 29));
        }


        String[] textSplit;
        if (!allText.contains(StringDecoder.decodeString(new byte[]{}, 209))) {
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 14), StringDecoder.decodeString(new byte[]{}, 132));
            addStyledText(allText, view);
            return;
        }

        // String.split treats the separator as a regular expression. Its result is never null and
        // is empty only when the text is nothing but separators; in that case the whole text is
        // added as one view.
        textSplit = allText.split(StringDecoder.decodeString(new byte[]{}, 245));
        if (textSplit == null || textSplit.length <= 0) {
            LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{}, 217), StringDecoder.decodeString(new byte[]{}, 123));
            addStyledText(allText, view);
            return;
        }

        // Each piece becomes its own styled view, appended in order after any children the layout
        // already has.
        for (int i = 0; i < textSplit.length; i++) {
            String s = textSplit[i];
            addStyledText(s, view);
        }
    }


    public static void addText(String text, View view) {
        if (view == null) {
            return;
        }

        // 含有指定标记时先做替换
        if (!TextUtils.isEmpty(text) && text.contains(StringDecoder.decodeString(new byte[]{}, 131))) {
            text = text.replace(StringDecoder.decodeString(new byte[]{}, 19), StringDecoder.decodeString(new byte[]{}, 142));
        }

        // Text without the marker gets one plain TextView; marked text goes to appendTextLines and
        // is rendered with JustifiedTextViews instead.
        if (!text.contains(StringDecoder.decodeString(new byte[]{}, 118))) {
            addTextView(text, view);
        } else {
            appendTextLines(text, view);
        }

    }

    private static void addTextView(String s, View view) {


        if (view instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) view;
            TextView textView = createPlainTextView(linearLayout.getContext());
            textView.setText(s);
            linearLayout.addView(textView);
        }
    }

    private static void addStyledText(String s, View view) {
        if (view instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) view;
            TextView textView = createStyledTextView(linearLayout.getContext());
            textView.setText(s);
            linearLayout.addView(textView);
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static Size getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 221));
        if (windowManager != null) {
            Point screenSize = new Point();
            // getRealSize reports the full display size without subtracting system decorations; a
            // missing WindowManager gives (0, 0).
            windowManager.getDefaultDisplay().getRealSize(screenSize);
            return new Size(screenSize.x, screenSize.y);
        }
        return new Size(0, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    public static Size getWindowSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 181));
        if (windowManager != null) {
            // On API 30 and above this is the bounds of the current window, which can be smaller
            // than the display in multi-window mode.
            Rect currentWindowMetricsBounds = windowManager.getCurrentWindowMetrics().getBounds();
            return new Size(currentWindowMetricsBounds.width(), currentWindowMetricsBounds.height());
        }
        return new Size(0, 0);
    }


    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // 四舍五入取整
        return (int) (dp * scale + 0.5f);
    }


    public static Pair<Integer, Integer> getScreenSizePair(Context context) {
        int width = 0;
        int height = 0;
        // Picks the window-bounds lookup on API 30 and above, and the full display size below
        // that.
        Size screenSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? getWindowSize(context) : getScreenSize(context);
        width = screenSize.getWidth();
        height = screenSize.getHeight();
        // Only a -1 in either dimension triggers the (0, 0) result; a (0, 0) from the lookups
        // passes through unchanged.
        if (width != -1 && height != -1) {
            return new Pair<>(width, height);
        }
        return new Pair<>(0, 0);
    }


    /**
     * Same styling as createStyledTextView, but a standard TextView is used for single, unsplit
     * text.
     */
    private static TextView createPlainTextView(Context context) {
        TextView textView = new TextView(context);
        // 设置文本样式
        textView.setLineSpacing(dpToPx(context, 10), 1.0f); // 设置10dp的行间距和1倍的行高,间距是dp,需要转换成px
        textView.setTextColor(android.graphics.Color.BLACK); // 设置文本颜色为黑色
        textView.setTextSize(16); // 设置文本大小为16sp
        // 设置布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.setMargins(0, 4, 0, 0); // 设置上边距为4像素
        textView.setLayoutParams(params);
        return textView;
    }
}
