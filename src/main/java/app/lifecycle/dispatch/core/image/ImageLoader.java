/*
 * Requests images from BitmapLoader and hands its fail and success callbacks straight to the
 * caller's LoadListener, passing the URL, detail string and bitmap through unchanged. The class is
 * a singleton held by SingletonBase. loadImage and loadImageWithSize make the same loadBitmap
 * call. loadImageDefault just delegates to loadImageWithSize, so all three entry points end in one
 * identical request.
 */
package app.lifecycle.dispatch.core.image;

import android.content.Context;
import android.graphics.Bitmap;

import app.sdk.core.base.singleton.SingletonBase;
import com.app.util.StringDecoder;

public class ImageLoader extends SingletonBase {
    private static final String TAG = StringDecoder.decodeString(new byte[]{}, 162);

    /**
     * Looks up the instance that SingletonBase keeps for this class and casts it back to
     * ImageLoader.
     */
    public static ImageLoader getInstance() {
        return (ImageLoader) SingletonBase.getInstance(ImageLoader.class);
    }

    /**
     * The first string of each callback is the URL reported by BitmapLoader, and the failure's
     * second string is forwarded from BitmapLoader as it arrives.
     */
    public interface LoadListener {
        void onLoadFail(String str, String str2);

        void onLoadSuccess(String str, Bitmap bitmap);
    }

    /**
     * The listener is used only inside the callbacks and is not null-checked, so a null listener
     * fails when BitmapLoader reports back rather than here.
     */
    public void loadImage(Context context, String url, final LoadListener listener) {
        BitmapLoader.getInstance().loadBitmap(context, url, new BitmapLoader.LoadCallback() {
            @Override
            public final void onLoadFail(String imageUrl, String str2) {
                listener.onLoadFail(imageUrl, str2);
            }

            @Override
            public final void onLoadSuccess(String imageUrl, Bitmap bitmap) {
                listener.onLoadSuccess(imageUrl, bitmap);
            }
        });
    }

    /**
     * Passes the fixed value 2 as the width argument.
     */
    public void loadImageDefault(Context context, String url, final LoadListener listener) {
        loadImageWithSize(context, url, 2, listener);
    }

    // The size argument is accepted but not passed on to the loader.
    public void loadImageWithSize(Context context, String url, int width, final LoadListener listener) {
        BitmapLoader.getInstance().loadBitmap(context, url, new BitmapLoader.LoadCallback() {
            @Override
            public final void onLoadFail(String imageUrl, String str) {
                listener.onLoadFail(imageUrl, str);
            }

            @Override
            public final void onLoadSuccess(String imageUrl, Bitmap bitmap) {
                listener.onLoadSuccess(imageUrl, bitmap);
            }
        });
    }
}
