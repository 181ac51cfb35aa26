/*
 * Fetches an OAID by calling a method on a content provider through a ContentProviderClient, and
 * support reports true only above API 28. getOaid acquires the client, calls the method, releases
 * the client, and reads a status code from the returned Bundle. Status 0 yields an OaidInfo
 * holding the oaid string, while any other status logs the provider's message and yields null. Any
 * exception is logged and also yields null.
 */
package com.bytedance.dr.impl;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.applog.log.IAppLogLogger;
import com.bytedance.applog.log.LoggerImpl;
import com.bytedance.dr.OaidApi;
import com.app.util.StringDecoder;


/**
 * 从provider获取oaid
 *
 */
public final class ProviderClientOaidApi implements OaidApi {
    @Override
    public String getName() {
        return StringDecoder.decodeString(new byte[]{}, 48);
    }

    @Override
    public OaidApi.OaidInfo getOaid(@NonNull Context context) {
        Uri uri = Uri.parse(StringDecoder.decodeString(new byte[]{
        }, 52));
        int sdkInt = Build.VERSION.SDK_INT;
        try {
            ContentProviderClient acquireContentProviderClient = context.getContentResolver().acquireContentProviderClient(uri);
            if (acquireContentProviderClient == null) {
                return null;
            }
            Bundle call = acquireContentProviderClient.call(StringDecoder.decodeString(new byte[]{
            }, 229), null, null);
            // ContentProviderClient.close exists only from API 24, so older releases must use
            // release instead.
            if (sdkInt >= 24) {
                acquireContentProviderClient.close();
            } else {
                acquireContentProviderClient.release();
            }
            if (call == null) {
                return null;
            }
            // A missing status key falls back to -1, which is not 0, so a Bundle without that key
            // ends in the error branch and returns null.
            int i = call.getInt(StringDecoder.decodeString(new byte[]{
            }, 221),-1);
            if (i == 0) {
                OaidApi.OaidInfo aVar = new OaidApi.OaidInfo();
                aVar.oaid = call.getString(StringDecoder.decodeString(new byte[]{
                }, 202));
                return aVar;
            }
            String string = call.getString(StringDecoder.decodeString(new byte[]{
            }, 147));

            // A null or empty message is not logged.
            if (!TextUtils.isEmpty(string)) {
                IAppLogLogger a = LoggerImpl.global();
                a.error(1, string, new Object[0]);
            }
            return null;
        } catch (Exception e) {
            Object[] objArr2 = new Object[0];
            IAppLogLogger a2 = LoggerImpl.global();
            a2.error(1, StringDecoder.decodeString(new byte[]{}, 252), e, objArr2);
            return null;
        }
    }

    @Override
    public boolean support(Context context) {
        // Returns true only from API 29 upward; on API 28 it returns false.
        return Build.VERSION.SDK_INT > 28;
    }
}
