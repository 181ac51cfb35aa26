package sdk.ads.core.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

@Deprecated
public class NativeAdContainer2 extends FrameLayout {

    private ViewBinder viewBinder;
    private View rootView;

    private CloseListener clickCloseListener;

    /**
     * 关闭回调
     */
    public interface CloseListener {
        void onClose();
    }

    /**
     * @param context the Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public NativeAdContainer2(Context context) {
        super(context, null);
    }

    public void renderView(final NativeAdData result, int screenWidth, int screenHeight) {
        // do nothing.
    }

    public void closeAd() {
        // do nothing.
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Deprecated
    public void setClickCloseListener(CloseListener listener) {
        this.clickCloseListener = listener;
    }

    /**
     * 设置根视图背景
     *
     * @param color
     */
    public void setRootViewBg(int color) {
        rootView.setBackgroundColor(color);
    }

    public ViewBinder getViewBinder() {
        return viewBinder;
    }
}
