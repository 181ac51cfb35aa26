/*
 * Keeps a native video view in step with its window, rendering it each time a view attaches and
 * pausing it when one detaches.
 */
package ad.express.baidu;

import android.view.View;

import com.baidu.mobads.sdk.api.XNativeView;

public class ViewAttachListener implements View.OnAttachStateChangeListener {
    /**
     * The view that is rendered and paused; callbacks act on it, not on the view they are passed.
     */
    public final XNativeView videoView;

    public ViewAttachListener(XNativeView xNativeView) {
        videoView = xNativeView;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        videoView.render();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        videoView.pause();
    }
}
