/*
 * Runs once after the container showing the ad is laid out. It converts the container's pixel
 * width to dp, stores it on the loader and in preferences, and logs the view and container sizes.
 */
package ad.interstitial;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.app.util.StringDecoder;

import ad.manager.AdManager2;
import app.lifecycle.dispatch.ViewUtils;
import app.assetconfig.LogUtils;
import app.assetconfig.PrefsHelper;

public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final RegisterCallback callback;
    public final ViewGroup group;

    public LayoutListener(RegisterCallback callback, ViewGroup viewGroup) {
        this.callback = callback;
        this.group = viewGroup;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first because global layout fires on every layout pass; this keeps the
        // measurement to one run per registration.
        this.group.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Remember the container width in dp for sizing later requests
        NativeExpressLoader.setAdWidth(this.callback.listener.loader, ViewUtils.DensityUtils.pxToDp(AdManager2.getInstance().getCurrentActivity(), this.group.getWidth()));
        // Read back from the loader so the value put in preferences is the dp width just set.
        int adWidth = NativeExpressLoader.getAdWidth(this.callback.listener.loader);
        PrefsHelper.putInt2(StringDecoder.decodeString(new byte[0], 152), StringDecoder.decodeString(new byte[0], 211), adWidth);
        // Logs the ad view height together with the container width and height in pixels, then
        // both container sizes in dp.
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 77), this.callback.view.getHeight() + StringDecoder.decodeString(new byte[0], 233) + this.group.getWidth() + StringDecoder.decodeString(new byte[0], 65) + this.group.getHeight());
        LogUtils.logDebug(StringDecoder.decodeString(new byte[0], 254), StringDecoder.decodeString(new byte[0], 251) + ViewUtils.DensityUtils.pxToDp(AdManager2.getInstance().getCurrentActivity(), this.group.getWidth()) + StringDecoder.decodeString(new byte[0], 231) + ViewUtils.DensityUtils.pxToDp(AdManager2.getInstance().getCurrentActivity(), this.group.getHeight()));
    }
}
