package app.share.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import app.sdk.core.platform.module.api.AdApi;

/** The share module: hands the text to the system's share sheet, with the title as subject and chooser title. */
public class ShareServiceImpl implements AdApi {

    @Override
    public void share(Activity activity, String text, String kind, String title) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        if (!TextUtils.isEmpty(title)) {
            send.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        activity.startActivity(Intent.createChooser(send, title));
    }
}
