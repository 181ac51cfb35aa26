/*
 * A RemoteViews row for a widget list that shows either a numbered hot word or, when the item has
 * no word, a status message. updateItem is the entry point and picks one of the two private
 * methods. Both methods toggle the same pair of views, so exactly one of gwo and uj is visible
 * after each update. The layout is inflated for the package name taken from AppHolder's context.
 */
package app.binding.feature.home.config.widget.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;

import app.crypto.aes.AppHolder;
import app.ui.fragments.model.HotSearchItem;

/**
 * Remote view for text list item.
 */
public final class TextListRemoteViews extends RemoteViews {

    public TextListRemoteViews() {
        super(
            AppHolder.INSTANCE.getContext().getPackageName(),
            R.layout.orz
        );
    }

    private final void showStatus(int status) {
        setViewVisibility(R.id.gwo, View.GONE);
        setViewVisibility(R.id.uj, View.VISIBLE);
        // Status values other than 1 or 2 keep this empty message, so the status view shows blank
        // text.
        String message = "";
        if (status == 1) {
            message = StringDecoder.decodeString(new byte[]{}, 61);
        } else if (status == 2) {
            message = StringDecoder.decodeString(new byte[]{}, 43);
        }
        setTextViewText(R.id.uj, message);
    }

    private final void bindItem(int position, HotSearchItem item) {
        setViewVisibility(R.id.gwo, View.VISIBLE);
        setViewVisibility(R.id.uj, View.GONE);

        String hotword = item.getHotWord();
        // Position is zero-based, so the label counts from one: position 0 gives "1", followed by
        // a decoded separator and the word.
        String num = String.valueOf(position + 1);
        String textString = num + StringDecoder.decodeString(new byte[]{}, 101) + hotword;
        setTextViewText(R.id.xs4, textString);

        boolean isFirst = (position == 0);
        // The mae view is shown only on the first row and hidden on every other row.
        setViewVisibility(R.id.mae, isFirst ? View.VISIBLE : View.GONE);

        Intent intent = new Intent();
        Bundle extras = new Bundle();
        extras.putString(StringDecoder.decodeString(new byte[]{}, 198), hotword);
        intent.putExtras(extras);
        // A fill-in intent only takes effect when the enclosing collection view has a pending
        // intent template; this one adds the hot word as an extra under a decoded key.
        setOnClickFillInIntent(R.id.gwo, intent);
    }

    public final void updateItem(
            int position,
            HotSearchItem payload,
            int status
    ) {
        String hotword = payload != null ? payload.getHotWord() : null;
        // A null payload and a null or empty word both lead to the status view, so the status
        // argument is ignored whenever a word exists.
        boolean isEmpty = (hotword == null || hotword.length() == 0);

        if (isEmpty) {
            showStatus(status);
        } else {
            bindItem(position, payload);
        }
    }
}
