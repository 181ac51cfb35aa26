package app.glide.config2;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** The app's entry to Glide: the request manager for a context, view, activity or fragment; an instance carries the Glide instance. */
public final class ImageManager {

    /** The Glide instance, as the app's Glide module and request-manager factory receive it. */
    public final Glide glide;

    public ImageManager(Glide glide) {
        this.glide = glide;
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }

    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }

    public static RequestManager getRequestManager(Context context) {
        return Glide.with(context);
    }
}
