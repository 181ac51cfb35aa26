/*
 * Reads an OAID from a content provider, but reports support only when a system property read
 * through SystemProperties equals a fixed expected value. getOaid queries the provider URI and
 * takes one column from the first row. It always returns an OaidResult, whose oaid stays null on
 * any failure or an empty cursor.
 */
package com.bytedance.dr.impl;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemProperties;

import androidx.annotation.NonNull;

import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.bdtracker.CursorUtils;
import com.bytedance.bdtracker.Probe;
import com.bytedance.dr.OaidApi;
import com.app.util.StringDecoder;


public final class ContentProviderOaid implements OaidApi {
    public static final Probe<Boolean> supportProbe = new Probe<Boolean>() {
        @Override
        public Boolean run(Object... args) {
            String oaidContentProviderSymbols = getSystemProperty(StringDecoder.decodeString(new byte[]{}, 209), StringDecoder.decodeString(new byte[]{}, 144));
            // Calling equals on the constant keeps the comparison working even if the property
            // value comes back null.
            return StringDecoder.decodeString(new byte[]{}, 72).equals(oaidContentProviderSymbols);
        }
    };

    /**
     * SystemProperties is a hidden platform class, so any Throwable from linking to it or calling
     * it falls back to def.
     */
    public static String getSystemProperty(String property, String def) {
        try {
            return SystemProperties.get(property, def);
        } catch (Throwable ignored) {
        }

        return def;
    }

    @Override
    public String getName() {
        return StringDecoder.decodeString(new byte[]{}, 209);
    }

    @Override
    public OaidResult getOaid(@NonNull Context ctx) {
        OaidResult result = new OaidResult();
        Uri oaidUri = Uri.parse(StringDecoder.decodeString(new byte[]{}, 97));
        String oaid = null;
        if (oaidUri != null) {
            Cursor cursor = null;
            try {
                cursor = ctx.getContentResolver()
                        .query(oaidUri, null, null, null, null);
                if (cursor != null && cursor.moveToNext()) {
                    // getColumnIndex returns -1 when the column is missing; the getString failure
                    // that follows is caught below and leaves oaid null.
                    oaid = cursor.getString(cursor
                            .getColumnIndex(StringDecoder.decodeString(new byte[]{}, 123)));
                }
            } catch (Exception e) {
                LoggerImpl.global().error(1, StringDecoder.decodeString(new byte[]{}, 4), e, new Object[0]);
            } finally {
                CursorUtils.closeQuietly(cursor);
            }
        }

        result.oaid = oaid;

        return result;
    }

    @Override
    public boolean support(Context ctx) {
        return supportProbe.check().booleanValue();
    }

}
