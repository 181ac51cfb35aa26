/*
 * Looks up a single string value through a ContentResolver. An integer selector picks one of six
 * fixed URIs, and for some selectors a caller-supplied suffix is appended. queryValue builds the
 * URI, queries it, reads one column from the first row and closes the cursor; failure or absent
 * data yields null.
 */
package app.deviceid.provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.app.util.StringDecoder;

import lib.logging.support.core.util.debug.Logger2;

public class ContentUriReader
{
    public Context context;

    // Decodes strings at class load; the results are discarded.
    static {
        StringDecoder.decodeString(new byte[]{}, 94);
        StringDecoder.decodeString(new byte[]{}, 232);
        StringDecoder.decodeString(new byte[]{}, 78);
        StringDecoder.decodeString(new byte[]{}, 230);
        StringDecoder.decodeString(new byte[]{}, 10);
        StringDecoder.decodeString(new byte[]{}, 36);
        StringDecoder.decodeString(new byte[]{}, 215);
        StringDecoder.decodeString(new byte[]{}, 160);
        StringDecoder.decodeString(new byte[]{}, 21);
        StringDecoder.decodeString(new byte[]{}, 51);
        StringDecoder.decodeString(new byte[]{}, 88);
    }

    public ContentUriReader(Context paramContext) {
        context = paramContext;
    }

    /**
     * Selectors 1, 2 and 4 append paramString to the URI base, while 0, 3 and 5 ignore it. Any
     * selector outside 0 to 5 leaves uri null and returns null without a query. A null paramString
     * is appended as the text "null".
     */
    public String queryValue(int paramInt, String paramString) {
        Uri uri = null;
        String str;
        switch (paramInt) {

            case 0:
                str = StringDecoder.decodeString(new byte[]{}, 146);
                uri = Uri.parse(str);
                break;

            case 1:
                str = StringDecoder.decodeString(new byte[]{}, 253) + paramString;
                uri = Uri.parse(str);
                break;

            case 2:
                str = StringDecoder.decodeString(new byte[]{}, 30) + paramString;
                uri = Uri.parse(str);
                break;

            case 3:
                str = StringDecoder.decodeString(new byte[]{}, 155);
                uri = Uri.parse(str);
                break;

            case 4:
                str = StringDecoder.decodeString(new byte[]{}, 163) + paramString;
                uri = Uri.parse(str);
                break;

            case 5:
                str = StringDecoder.decodeString(new byte[]{}, 0);
                uri = Uri.parse(str);
                break;

        }

        if (uri == null) {
            return null;
        }

        Cursor cursor = null;
        try {
            // No projection, selection or sort order is passed, so the provider decides which
            // columns and rows come back.
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            String str2 = null;
            if (cursor == null) {
                Logger2.debug(StringDecoder.decodeString(new byte[]{}, 111), StringDecoder.decodeString(new byte[]{}, 196));
            } else if (cursor.moveToNext()) {
                int i = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 255));
                str2 = cursor.getString(i);
            }
            return str2;
        } catch (Exception localException) {
            Logger2.log(StringDecoder.decodeString(new byte[]{}, 180), StringDecoder.decodeString(new byte[]{}, 0));
        } finally {
            // Runs on every path, including the early return of str2, so the cursor is not left
            // open.
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }
}
