/*
 * Receives interaction and render callbacks for an express ad and forwards them to its AdRequest.
 * On a successful render it places the ad view either through the supplied ViewEventListener or
 * directly onto the current activity's content. It then marks the request successful and stores
 * the view in the holder's views map under the request key. Clicks, shows and render failures are
 * logged and passed on to the request.
 */
package ad.express.loader;

import static com.quaneto.ads.HeadlineAdAdapter.TAG;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.util.StringDecoder;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.dlsj.ydqxz.R;
import app.assetconfig.LogUtils;
import app.feed.xml.NoticeConfig;
import app.init.lifecycle.AdSdkManager;
import ad.manager.AdManager2;
import ad.manager.AdRequest;
import ad.manager.ViewEventListener;
import ad.util.log.format.LogMessageBuilder;

public class ExpressAdListener implements TTNativeExpressAd.ExpressAdInteractionListener {


	public final ExpressAdHolder adCache;
	public final AdRequest adSlot;
	public final ViewEventListener renderContainer;

	public ExpressAdListener(ExpressAdHolder adCache, AdRequest adSlot, ViewEventListener renderContainer) {
		this.adCache = adCache;
		this.adSlot = adSlot;
		this.renderContainer = renderContainer;
	}


	@Override
	public void onAdClicked(View view, int i) {
		LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 245) + i);
		adSlot.onAdClicked();
	}

	@Override
	public void onAdShow(View view, int i) {
		LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 173) + i);
		adSlot.onAdShown();
		Inspent.tjShowEvent(adSlot);
	}

	@Override
	public void onRenderSuccess(final View view, float width, float height) {
		LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 200) + width + StringDecoder.decodeString(new byte[]{}, 124) + height);

		// Unattached requests stop right after the size is logged, so the view is not placed, the
		// request is not marked successful, and nothing is cached.
		if (adSlot.getAdType() == AdRequest.AD_TYPE_UNATTACHED) {
			return;
		}
		Activity ac = AdSdkManager.getInstance().getCurrentActivity();
		LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 66) + ac.toString() + StringDecoder.decodeString(new byte[]{}, 115) + ac.getClass().getName());
		// In test mode the rendered ad is never placed; the request is failed with an empty code
		// instead.
		if (AdManager2.getInstance().isTestMode()) {
			adSlot.onFail("", StringDecoder.decodeString(new byte[]{}, 80));
			LogUtils.logDebug(TAG, StringDecoder.decodeString(new byte[]{}, 173));
			return;
		}
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		// Gives the ad view a fixed resource id before it is added to any parent.
		view.setId(R.id.s65);
		FrameLayout frameLayout = new FrameLayout(AdSdkManager.getInstance().getCurrentActivity());
		if (renderContainer != null) {
			// With a zero counter the view is wrapped in a new FrameLayout at bottom centre before
			// being handed on; otherwise the bare view is handed on and the layout params go
			// unused.
			if (NoticeConfig.getInstance().getCounter() == 0) {
				frameLayout.addView(view, params);
				renderContainer.onViewEvent(frameLayout, StringDecoder.decodeString(new byte[]{}, 232));
			} else {
				renderContainer.onViewEvent(view, StringDecoder.decodeString(new byte[]{}, 29));
			}
		} else
			AdSdkManager.getInstance().getCurrentActivity().addContentView(view, params);
		adSlot.onSuccess();
		// Caching happens only after the view has been placed and the request reported as
		// successful.
		adCache.views.put(adSlot.getKey(), view);
	}

	@Override
	public void onRenderFail(View view, String msg, int code) {
		StringBuilder builder = new StringBuilder();
		LogMessageBuilder.appendIntField(new byte[]{}, 98, builder, code);
		LogMessageBuilder.appendAndLog(new byte[]{}, 26, builder, msg, TAG);
		// The numeric error code reaches the request in its string form.
		adSlot.onFail(String.valueOf(code), msg);
	}
	
	
}
