package app.sdk.core.platform.module.api;

import android.app.Activity;

/** The share module's entry: shares a text of the given kind, under a title, from an activity. */
public interface AdApi {
    void share(Activity activity, String text, String kind, String title);
}
