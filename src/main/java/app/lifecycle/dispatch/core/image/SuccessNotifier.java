/*
 * Main-thread runnable that passes a LoadTask's decoded bitmap to its listener.
 */
package app.lifecycle.dispatch.core.image;

import android.graphics.Bitmap;

public class SuccessNotifier implements Runnable {
    public final  LoadTask loadTask;

    public  final Bitmap bitmap;

    public SuccessNotifier(LoadTask task, Bitmap bitmap) {
        this.loadTask = task;
        this.bitmap = bitmap;
    }


    /**
     * Exceptions thrown by the listener are printed and swallowed, not propagated.
     */
    @Override
    public void run() {
        try {
            loadTask.listener.onLoadSuccess(loadTask.url, bitmap);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
