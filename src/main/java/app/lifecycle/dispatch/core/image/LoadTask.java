/*
 * Reads a url's saved image file as a CallbackTask submitted by BitmapLoader.loadFromCache. It
 * reports the decoded bitmap to the listener on the main thread through SuccessNotifier, or
 * reports failure directly from the task's thread.
 */
package app.lifecycle.dispatch.core.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.app.util.StringDecoder;

import app.assetconfig.LogUtils;
import app.assetconfig.MainHandler;
import app.task.CallbackTask;

import java.io.File;

public class LoadTask extends CallbackTask {

    public  final BitmapLoader bitmapLoader;

    /**
     * Public so that SuccessNotifier can read url and listener.
     */
    public  final String url;

    public  final BitmapLoader.LoadListener listener;

    public LoadTask(BitmapLoader loader, String url, BitmapLoader.LoadListener lis) {
        super();
        bitmapLoader = loader;
        this.url = url;
        this.listener = lis;
    }


    /**
     * Looks up the path again when the task runs rather than at submission, and checks that the
     * file exists before decoding.
     */
    @Override
    public void doWork() {
        if (new File(BitmapLoader.getPathCache(bitmapLoader).get(url)).exists()) {
            try {
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{},
                        157), StringDecoder.decodeString(new byte[]{},
                        36) + BitmapLoader.getPathCache(bitmapLoader).get(url));
                // If the file no longer decodes, bitmap is null and getByteCount below throws, so
                // the catch reports the failure.
                Bitmap bitmap = BitmapFactory.decodeFile(BitmapLoader.getPathCache(bitmapLoader).get(url));
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{},
                        75),
                        StringDecoder.decodeString(new byte[]{},
                                155) + (bitmap == null));
                LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 87),
                        StringDecoder.decodeString(new byte[]{}, 37) + bitmap.getByteCount()
                                + StringDecoder.decodeString(new byte[]{}, 9)
                                + BitmapLoader.formatSize(bitmap.getByteCount()));
                MainHandler.getHandler().post(new SuccessNotifier(this, bitmap));
            } catch (Throwable throwable) {
                // Failures are delivered on this task's thread, not posted to the main thread.
                listener.onLoadFail(url, StringDecoder.decodeString(new byte[]{},
                        169));
                throwable.printStackTrace();
            }
        } else {
            listener.onLoadFail(url, StringDecoder.decodeString(new byte[]{},
                    95));
        }
    }
}
