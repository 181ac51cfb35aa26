/*
 * Hands out, through one shared Callable instance, an InputStream over the raw resource rq_,
 * opened from the application's resources.
 */
package app.data.plant.dao;

import app.fragment.util.FragmentHelper;

import com.dlsj.ydqxz.R;

import java.util.concurrent.Callable;

public final class RawResourceOpener implements Callable {
    public static final RawResourceOpener INSTANCE = new RawResourceOpener();

    @Override
    public final Object call() {
        // Each call opens a new stream, which the caller owns and must close.
        return FragmentHelper.getApplication().getResources().openRawResource(R.raw.rq_);
    }
}
