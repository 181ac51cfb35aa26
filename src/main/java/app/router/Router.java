/*
 * Static entry points that turn a URL string into a load request builder, expose the application
 * held by AppContext, and create a Finder for a service type.
 */
package app.router;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.fragment.request.LoadRequestBuilder;
import app.router.core.Finder;
import app.support.core.AppContext;

import com.app.util.StringDecoder;

public class Router {
    @NonNull
    public static LoadRequestBuilder forUri(String url) {
        // A null URL becomes Uri.EMPTY, so the builder never receives null.
        return new LoadRequestBuilder(url == null ? Uri.EMPTY : Uri.parse(url));
    }

    public static Application getContext() {
        return AppContext.application;
    }

    @NonNull
    public static <T> Finder<T> createFinder(Class<T> sClass) {
        if (sClass == null)
            throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 128));
        return new Finder<>(sClass);
    }
}
