package sdk.ads.core.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import sdk.ads.core.manager.AdListener;
import ad.manager.AdRequest;

@Deprecated
public class LegacyNativeAdContainer extends FrameLayout {

    private CloseListener clickCloseListener;

    /**
     * 关闭回调
     */
    public interface CloseListener {
        void onClose();
    }

    /**
     * @param context
     */
    @Deprecated
    public LegacyNativeAdContainer(Context context) {
        this(context, null);
    }

    /**
     * @param context   the Context the view is running in, through which it can
     *                  access the current theme, resources, etc.
     * @param adDetails 已经加载到广告数据
     */
    public LegacyNativeAdContainer(Context context, NativeAdData adDetails) {
        super(context);
    }

    @Deprecated
    public void renderView(final NativeAdData result, boolean showPermis, boolean showPolicy) {
        // do nothing.
    }

    public void closeAd() {
        // do nothing.
    }

    /**
     * 设置关闭监听
     */
    @Deprecated
    public void setClickCloseListener(CloseListener listener) {
        this.clickCloseListener = listener;
    }

    /**
     * @param adRequest
     * @param listener
     */
    public void showAd(AdRequest adRequest, AdListener listener) {
        // do nothing.
    }
}
