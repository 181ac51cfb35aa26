/*
 * Reads an identifier from a content provider. getOAID queries a decoded URI with one decoded
 * selection argument, readOaidFromCursor takes the string column from the first row, and the
 * cursor is closed quietly in finally. A thrown exception, a null or closed cursor, or an absent
 * string column yields the empty string.
 */
package com.kwad.sdk.core.oaid;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.app.util.StringDecoder;

import com.kwad.sdk.crash.utils.IoUtils;

public final class OaidCursorFetcher {

    private Context mContext;

    public OaidCursorFetcher(Context context) {
        this.mContext = context;
    }

    private static String readOaidFromCursor(Cursor cursor) {
        String oaidResult = "";
        if (cursor != null && !cursor.isClosed()) {
            // The return value is ignored; on an empty cursor the position stays before the first
            // row, so getString throws and getOAID catches it.
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 97));
            // getColumnIndex returns -1 for an absent column, so any index from 0 upward is read.
            if (columnIndex >= 0)
                oaidResult = cursor.getString(columnIndex);

            columnIndex = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 36));
            if (columnIndex > 0)
                cursor.getInt(columnIndex);

            columnIndex = cursor.getColumnIndex(StringDecoder.decodeString(new byte[]{}, 227));
            if (columnIndex > 0)
                cursor.getLong(columnIndex);
        }
        return oaidResult;
    }

    public final String getOAID() {
        Cursor cursor = null;
        String oaid = "";
        try {
            Uri uri = Uri.parse(StringDecoder.decodeString(new byte[]{}, 138));
            // Projection, selection and sort order are null, so the provider returns its full
            // column set and applies the single argument by its own rules.
            cursor = mContext.getContentResolver().query(uri, null, null, new String[]{StringDecoder.decodeString(new byte[]{}, 174)}, null);
            oaid = readOaidFromCursor(cursor);
            new StringBuilder(StringDecoder.decodeString(new byte[]{}, 46)).append(oaid);
        } catch (Throwable th) {
            // After logging, control passes to finally, and the method returns whatever oaid held,
            // normally the empty string.
            th.printStackTrace();
        } finally {
            try {
                IoUtils.closeQuietly(cursor);
            } catch (Exception e2) {
            }
        }

        return oaid;
    }
}
