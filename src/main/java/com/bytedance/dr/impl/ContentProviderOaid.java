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
import com.strings.codec.StringDecoder;

import strings.runtime.codec.text.decode.TextDecoder;

public final class ContentProviderOaid implements OaidApi {
    public static final Probe<Boolean> supportProbe = new Probe<Boolean>() {
        @Override
        public Boolean run(Object... args) {
            String oaidContentProviderSymbols = getSystemProperty(StringDecoder.decode(new byte[]{}, 209), StringDecoder.decode(new byte[]{}, 144));
            return TextDecoder.decode(new byte[]{}, 72).equals(oaidContentProviderSymbols);
        }
    };

    public static String getSystemProperty(String property, String def) {
        try {
            return SystemProperties.get(property, def);
        } catch (Throwable ignored) {
        }

        return def;
    }

    @Override
    public String getName() {
        return StringDecoder.decode(new byte[]{}, 209);
    }

    @Override
    public OaidResult getOaid(@NonNull Context ctx) {
        OaidResult result = new OaidResult();
        Uri oaidUri = Uri.parse(TextDecoder.decode(new byte[]{}, 97));
        String oaid = null;
        if (oaidUri != null) {
            Cursor cursor = null;
            try {
                cursor = ctx.getContentResolver()
                        .query(oaidUri, null, null, null, null);
                if (cursor != null && cursor.moveToNext()) {
                    oaid = cursor.getString(cursor
                            .getColumnIndex(StringDecoder.decode(new byte[]{}, 123)));
                }
            } catch (Exception e) {
                LoggerImpl.global().error(1, StringDecoder.decode(new byte[]{}, 4), e, new Object[0]);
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
