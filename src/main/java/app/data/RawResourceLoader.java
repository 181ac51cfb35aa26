/*
 * A Callable that opens the app's raw resource dpg as an input stream.
 */
package app.data;

import com.dlsj.ydqxz.R;

import java.util.concurrent.Callable;

import app.fragment.util.FragmentHelper;

public final class RawResourceLoader implements Callable {
    public static final RawResourceLoader instance = new RawResourceLoader();

    @Override
    public final Object call() {
        // Each call opens a new stream, and the caller owns it and must close it.
        return FragmentHelper.getApplication().getResources().openRawResource(R.raw.dpg);
    }
}
